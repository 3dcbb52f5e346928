package unnamed;

import androidx.annotation.NonNull;

import java.util.Set;

/**
 * A component provider that supports returning multiple {@link Component} instances.
 */
public interface ComponentsProvider {

    /**
     * Returns the provided {@link Component} instances.
     */
    @NonNull
    Set<Component> getComponents();
}

package unnamed;

import androidx.annotation.Nullable;

/**
 * Callbacks for a load's outcome, with its model and target.
 */
public interface RequestListener<R> {
    boolean onLoadFailed(@Nullable LoadException e, Object model, ResourceTarget<R> target, boolean isFirstResource);

    boolean onResourceReady(R resource, Object model, ResourceTarget<R> target, ResourceSource dataSource, boolean isFirstResource);
}

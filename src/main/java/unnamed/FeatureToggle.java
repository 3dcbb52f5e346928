/*
 * A global mutable flag behind a static getter; it is false until set.
 */
package unnamed;

@Deprecated
public class FeatureToggle {
    public static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}

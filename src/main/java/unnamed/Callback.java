package unnamed;

/**
 * Told when a NetworkRequest is done.
 */
public interface Callback<T> {
}

package unnamed;

/**
 * Told of a NetworkRequest's progress.
 */
public interface ProgressListener {
}

package unnamed;

/**
 * Turns a NetworkRequest's response into its result.
 */
public interface ResponseTransformer {
}

package unnamed;

/**
 * The request type NetworkRequest extends.
 */
public class BaseRequest {
}

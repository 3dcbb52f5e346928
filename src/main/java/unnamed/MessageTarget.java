package unnamed;

/**
 * Where a PooledMessage is delivered.
 */
public final class MessageTarget {
}

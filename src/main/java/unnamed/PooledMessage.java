/*
 * Keeps a shared, synchronized pool of message nodes. obtain reuses the most recently recycled
 * node and allocates only when the pool is empty. recycle clears the node's fields and returns it
 * to the pool, keeping at most 10000 nodes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PooledMessage {
    public static final List<PooledMessage> POOL = new ArrayList<>();
    public Object payload;
    public MessageTarget target;
    public PooledMessage next;

    public PooledMessage(Object payload, MessageTarget target) {
        this.payload = payload;
        this.target = target;
    }

    public static PooledMessage obtain(MessageTarget target, Object payload) {
        synchronized (POOL) {
            int i = POOL.size();
            if (i > 0) {
                // Reuse the most recently recycled instance
                PooledMessage pm = POOL.remove(i - 1);
                pm.payload = payload;
                pm.target = target;
                pm.next = null;
                return pm;
            }
        }
        return new PooledMessage(payload, target);
    }

    /**
     * After this call the node may be returned by obtain with new fields, so callers must stop
     * using it.
     */
    public static void recycle(PooledMessage message) {
        message.payload = null;
        message.target = null;
        message.next = null;
        synchronized (POOL) {
            // Once 10000 nodes are pooled, further recycled nodes are not kept.
            if (POOL.size() < 10000)
                POOL.add(message);
        }
    }
}

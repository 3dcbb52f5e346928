package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Pool of reusable messages; POOL is also the lock for every pool access.
 */
public final class PooledMessage {
    public static final List<PooledMessage> POOL = new ArrayList<>();
    public Object payload;
    public MessageTarget target;
    public PooledMessage next;

    public PooledMessage(Object paramObject, MessageTarget paramTarget) {
        payload = paramObject;
        target = paramTarget;
    }

    /**
     * Reuses the last recycled instance when there is one, otherwise allocates; either way next is
     * null on return.
     */
    public static PooledMessage obtain(MessageTarget paramTarget, Object paramObject) {
        synchronized (POOL) {
            int i = POOL.size();
            if (i > 0) {
                // Reuse the most recently recycled instance
                PooledMessage pm = POOL.remove(i - 1);
                pm.payload = paramObject;
                pm.target = paramTarget;
                pm.next = null;
                return pm;
            }
        }
        return new PooledMessage(paramObject, paramTarget);
    }

    /**
     * References are cleared before pooling, and at most 10000 are kept; extras are left to the
     * garbage collector.
     */
    public static void recycle(PooledMessage paramPooledMessage) {
        paramPooledMessage.payload = null;
        paramPooledMessage.target = null;
        paramPooledMessage.next = null;
        synchronized (POOL) {
            if (POOL.size() < 10000)
                POOL.add(paramPooledMessage);
        }
    }
}

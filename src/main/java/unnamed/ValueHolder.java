/*
 * A serializable mutable box whose toString gives "null" when empty.
 */
package unnamed;

import java.io.Serializable;

public final class ValueHolder<T> implements Serializable {
    public T value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}

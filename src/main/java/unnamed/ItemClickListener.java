/*
 * Implemented by row-tap handlers, which get the tapped position and its item.
 */
package unnamed;

/**
 * Reports a tap on an adapter's row: the row's position and the item it shows.
 */
public interface ItemClickListener<T> {
    void onItemClick(int position, T item);
}

/*
 * Generic indexed item source: a count plus lookup by index.
 */
package wheel.source;

public interface ItemSource<T> {
    int getItemsCount();

    T getItem(int index);

}

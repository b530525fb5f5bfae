/*
 * Describes one kind of primitive array to a pool: how to create, measure, size and label it.
 */
package app.util.pool;

public interface ArrayPool<T> {
    int getArrayLength(T t);

    int getElementSize();

    String getTag();

    T newArray(int i);
}

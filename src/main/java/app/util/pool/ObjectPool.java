/*
 * Contract for a pool that hands out, takes back and evicts objects, and trims memory on request.
 */
package app.util.pool;

public interface ObjectPool {
    void clearMemory();

    Object get(Class cls, int i);

    Object removeLast();

    <T> void put(T t);

    void trimMemory(int i);
}

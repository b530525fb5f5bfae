/*
 * A one-method contract; each implementer decides what release resets.
 */
package app.util.pool;

/**
 * A key that GroupedLinkedMap hands back once its group is dropped, so it can be reused.
 */
public interface Poolable {
    void release();
}

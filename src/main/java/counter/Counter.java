/*
 * A one-method contract; what is counted and where the count is kept are up to the implementer.
 */
package counter;

/** Something that counts up by one; PushManager's counter kind implements it. */
public interface Counter {
    void increment();
}

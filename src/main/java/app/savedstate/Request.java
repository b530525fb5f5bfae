/*
 * Contract for a load request: start, pause, clear, state queries and an equivalence test.
 */
package app.savedstate;

public interface Request {

    void begin();

    void clear();

     void pause();

     boolean isRunning();

     boolean isComplete();

     boolean isFailed();

     boolean isResourceSet();

     boolean isEquivalentTo(Request other);
}

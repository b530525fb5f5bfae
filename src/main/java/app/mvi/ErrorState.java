/*
 * Exposes whether an error condition is active and the throwable behind it.
 */
package app.mvi;

public interface ErrorState {
    boolean isActive();

    Throwable getError();
}

/*
 * Declares an empty generic marker interface with no methods to implement.
 */
package app.unsigned;

public interface RestrictedReceiver<R> {
}

/*
 * One-method callback through which a listener is told of a dismissal.
 */
package x5;

public interface WeaponDetailCallback {
    void onDismissed();
}

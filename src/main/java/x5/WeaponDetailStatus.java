/*
 * Base type for weapon detail statuses. Idle is one shared instance and compares by identity.
 */
package x5;

public abstract class WeaponDetailStatus {

    public static final class Idle extends WeaponDetailStatus {
        public static final Idle instance = new Idle();
    }
}

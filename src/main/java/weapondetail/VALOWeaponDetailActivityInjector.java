/*
 * Declares one no-argument method, injectVALOWeaponDetailActivity, for an implementer to provide.
 */
package weapondetail;

/**
 * Hilt injector of VALOWeaponDetailActivity, implemented by the activity component, which injects
 * the activity it was built for.
 */
public interface VALOWeaponDetailActivityInjector {
    void injectVALOWeaponDetailActivity();
}

/*
 * Declares one no-argument method, injectValoTestActivity, for an implementer to provide.
 */
package valotest;

/**
 * Hilt injector of ValoTestActivity, implemented by the activity component, which injects the
 * activity it was built for.
 */
public interface ValoTestActivityInjector {
    void injectValoTestActivity();
}

/*
 * A one-call injection contract; the component knows its own target.
 */
package intro;

/**
 * Hilt injector of IntroActivity, implemented by the activity component, which injects the
 * activity it was built for.
 */
public interface IntroActivityComponent {
    void inject();
}

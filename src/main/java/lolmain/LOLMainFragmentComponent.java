/*
 * A one-call injection contract; the component knows its own target.
 */
package lolmain;

/**
 * Hilt injector of LOLMainFragment, implemented by the fragment component, which injects the
 * fragment it was built for.
 */
public interface LOLMainFragmentComponent {
    void injectLOLMainFragment();
}

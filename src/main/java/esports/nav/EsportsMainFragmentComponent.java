/*
 * Exposes one injection entry point that takes no arguments, so callers need no reference to the
 * fragment.
 */
package esports.nav;

/**
 * Hilt injector of EsportsMainFragment, implemented by the fragment component, which injects the
 * fragment it was built for.
 */
public interface EsportsMainFragmentComponent {
    void injectFragment();
}

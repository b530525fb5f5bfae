/*
 * Single injection entry point through which BaseFragment receives its dependencies.
 */
package app.base;

import com.sysano.dakgg.ui.base.BaseFragment;

/**
 * Hilt injector of BaseFragment, implemented by the fragment component.
 */
public interface FragmentInjector {
    void inject(BaseFragment fragment);
}

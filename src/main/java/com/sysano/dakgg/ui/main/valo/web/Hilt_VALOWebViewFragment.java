/*
 * Provides VALOWebViewFragment's one-time injection: the first inject() call casts the fragment
 * component to Injector and passes it this fragment. Later calls find the flag set and return.
 */
package com.sysano.dakgg.ui.main.valo.web;

import com.sysano.dakgg.ui.base.BaseFragment;

/**
 * Hilt base of VALOWebViewFragment. BaseFragment's Hilt base holds the fragment component; this base injects
 * VALOWebViewFragment, BaseFragment's fields included, through the component's Injector.
 */
public abstract class Hilt_VALOWebViewFragment extends BaseFragment {
  /**
   * A per-instance flag that nothing here resets.
   */
  private boolean injected = false;

  @Override
  public void inject() {
    // Runs once, on the first attach.
    if (!injected) {
      injected = true;
      ((Injector) generatedComponent()).injectVALOWebViewFragment((VALOWebViewFragment) this);
    }
  }

  /**
   * Hilt injector of VALOWebViewFragment, implemented by the component that injects it.
   */
  public interface Injector {
    void injectVALOWebViewFragment(VALOWebViewFragment instance);
  }
}

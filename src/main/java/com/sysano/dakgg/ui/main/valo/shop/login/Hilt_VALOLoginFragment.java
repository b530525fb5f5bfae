/*
 * Gives VALOLoginFragment a one-time inject(): the fragment component, cast to Injector, fills the
 * subclass's fields, and the flag turns every later call into a no-op.
 */
package com.sysano.dakgg.ui.main.valo.shop.login;

import com.sysano.dakgg.ui.base.BaseFragment;

/**
 * Hilt base of VALOLoginFragment. BaseFragment's Hilt base holds the fragment component; this base injects
 * VALOLoginFragment, BaseFragment's fields included, through the component's Injector.
 */
public abstract class Hilt_VALOLoginFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  public void inject() {
    // Runs once, on the first attach.
    if (!injected) {
      // Set before the injector runs, so a failure there is not retried.
      injected = true;
      ((Injector) generatedComponent()).injectVALOLoginFragment((VALOLoginFragment) this);
    }
  }

  /**
   * Hilt injector of VALOLoginFragment, implemented by the component that injects it.
   */
  public interface Injector {
    void injectVALOLoginFragment(VALOLoginFragment instance);
  }
}

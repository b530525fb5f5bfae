/*
 * Hands this fragment, cast to VALOBundleFragment, to the component's Injector the first time
 * inject() runs, so any other subclass would fail that cast.
 */
package com.sysano.dakgg.ui.main.valo.shop.bundle;

import com.sysano.dakgg.ui.base.BaseFragment;

/**
 * Hilt base of VALOBundleFragment. BaseFragment's Hilt base holds the fragment component; this base injects
 * VALOBundleFragment, BaseFragment's fields included, through the component's Injector.
 */
public abstract class BaseAbstractFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  public void inject() {
    // Runs once, on the first attach.
    if (!injected) {
      // Set before injecting, so if the injector call throws, a later inject() does not retry it.
      injected = true;
      ((Injector) generatedComponent()).injectVALOBundleFragment((VALOBundleFragment) this);
    }
  }

  /**
   * Hilt injector of VALOBundleFragment, implemented by the component that injects it.
   */
  public interface Injector {
    void injectVALOBundleFragment(VALOBundleFragment instance);
  }
}

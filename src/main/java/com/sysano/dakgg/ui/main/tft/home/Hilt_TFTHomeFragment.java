/*
 * Hands this fragment, cast to TFTHomeFragment, to the Injector that generatedComponent() must
 * implement; the cast means TFTHomeFragment is the only subclass this base supports.
 */
package com.sysano.dakgg.ui.main.tft.home;

import com.sysano.dakgg.ui.base.BaseFragment;

/**
 * Hilt base of TFTHomeFragment. BaseFragment's Hilt base holds the fragment component; this base injects
 * TFTHomeFragment, BaseFragment's fields included, through the component's Injector.
 */
public abstract class Hilt_TFTHomeFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  public void inject() {
    // Runs once, on the first attach.
    if (!injected) {
      // This flag makes repeated attach calls inject only the first time.
      injected = true;
      ((Injector) generatedComponent()).injectTFTHomeFragment((TFTHomeFragment) this);
    }
  }

  /**
   * Hilt injector of TFTHomeFragment, implemented by the component that injects it.
   */
  public interface Injector {
    void injectTFTHomeFragment(TFTHomeFragment instance);
  }
}

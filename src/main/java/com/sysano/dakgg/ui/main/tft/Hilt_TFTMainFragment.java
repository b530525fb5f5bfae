/*
 * Overrides inject() so the component injects TFTMainFragment itself, through Injector, rather
 * than only the superclass's type; each instance is injected at most once.
 */
package com.sysano.dakgg.ui.main.tft;

import com.sysano.dakgg.ui.base.BaseFragment;

/**
 * Hilt base of TFTMainFragment. BaseFragment's Hilt base holds the fragment component; this base injects
 * TFTMainFragment, BaseFragment's fields included, through the component's Injector.
 */
public abstract class Hilt_TFTMainFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  public void inject() {
    // Runs once, on the first attach.
    if (!injected) {
      // Nothing here resets it: the flag stays true for the instance's whole life.
      injected = true;
      ((Injector) generatedComponent()).injectTFTMainFragment((TFTMainFragment) this);
    }
  }

  /**
   * Hilt injector of TFTMainFragment, implemented by the component that injects it.
   */
  public interface Injector {
    void injectTFTMainFragment(TFTMainFragment instance);
  }
}

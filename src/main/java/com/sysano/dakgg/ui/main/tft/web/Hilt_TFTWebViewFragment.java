/*
 * Injects TFTWebViewFragment, fields inherited from BaseFragment included, by overriding the
 * superclass's inject() and calling the Injector that the fragment component implements.
 */
package com.sysano.dakgg.ui.main.tft.web;

import com.sysano.dakgg.ui.base.BaseFragment;

/**
 * Hilt base of TFTWebViewFragment. BaseFragment's Hilt base holds the fragment component; this base injects
 * TFTWebViewFragment, BaseFragment's fields included, through the component's Injector.
 */
public abstract class Hilt_TFTWebViewFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  public void inject() {
    // Runs once, on the first attach.
    if (!injected) {
      // After this assignment, every further inject() on the instance returns without touching the
      // component.
      injected = true;
      ((Injector) generatedComponent()).injectTFTWebViewFragment((TFTWebViewFragment) this);
    }
  }

  /**
   * Hilt injector of TFTWebViewFragment, implemented by the component that injects it.
   */
  public interface Injector {
    void injectTFTWebViewFragment(TFTWebViewFragment instance);
  }
}

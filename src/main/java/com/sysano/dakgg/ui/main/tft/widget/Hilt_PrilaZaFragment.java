/*
 * Overrides inject() to give the whole PrilaZaFragment to the component's Injector in one call;
 * the downcast of this assumes PrilaZaFragment is the concrete subclass.
 */
package com.sysano.dakgg.ui.main.tft.widget;

import com.sysano.dakgg.ui.base.BaseFragment;

/**
 * Hilt base of PrilaZaFragment. BaseFragment's Hilt base holds the fragment component; this base injects
 * PrilaZaFragment, BaseFragment's fields included, through the component's Injector.
 */
public abstract class Hilt_PrilaZaFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  public void inject() {
    // Runs once, on the first attach.
    if (!injected) {
      // Set first, so the injection below runs once per instance.
      injected = true;
      ((Injector) generatedComponent()).injectPrilaZaFragment((PrilaZaFragment) this);
    }
  }

  /**
   * Hilt injector of PrilaZaFragment, implemented by the component that injects it.
   */
  public interface Injector {
    void injectPrilaZaFragment(PrilaZaFragment instance);
  }
}

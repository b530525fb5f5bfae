/*
 * Injects RecordMainFragment: inject() casts generatedComponent() to Injector and this to
 * RecordMainFragment. The component must implement Injector, and only RecordMainFragment may
 * extend this class, or the casts throw ClassCastException.
 */
package com.sysano.dakgg.ui.main.record.web;

import com.sysano.dakgg.ui.base.BaseFragment;

/**
 * Hilt base of RecordMainFragment. BaseFragment's Hilt base holds the fragment component; this base injects
 * RecordMainFragment, BaseFragment's fields included, through the component's Injector.
 */
public abstract class Hilt_RecordMainFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  public void inject() {
    // Runs once, on the first attach.
    if (!injected) {
      // Flipped before the call, making inject() a no-op afterwards.
      injected = true;
      ((Injector) generatedComponent()).injectRecordMainFragment((RecordMainFragment) this);
    }
  }

  /**
   * Hilt injector of RecordMainFragment, implemented by the component that injects it.
   */
  public interface Injector {
    void injectRecordMainFragment(RecordMainFragment instance);
  }
}

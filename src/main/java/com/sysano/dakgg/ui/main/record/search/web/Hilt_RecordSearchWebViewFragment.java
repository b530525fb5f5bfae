/*
 * Replaces the superclass's inject hook with one that injects RecordSearchWebViewFragment as a
 * whole, so its own fields and BaseFragment's are filled in a single call on the component's
 * Injector.
 */
package com.sysano.dakgg.ui.main.record.search.web;

import com.sysano.dakgg.ui.base.BaseFragment;

/**
 * Hilt base of RecordSearchWebViewFragment. BaseFragment's Hilt base holds the fragment component; this base injects
 * RecordSearchWebViewFragment, BaseFragment's fields included, through the component's Injector.
 */
public abstract class Hilt_RecordSearchWebViewFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  public void inject() {
    // Runs once, on the first attach.
    if (!injected) {
      // The flag lives on the instance: a fragment that is detached and attached again is not
      // injected again.
      injected = true;
      ((Injector) generatedComponent()).injectRecordSearchWebViewFragment((RecordSearchWebViewFragment) this);
    }
  }

  /**
   * Hilt injector of RecordSearchWebViewFragment, implemented by the component that injects it.
   */
  public interface Injector {
    void injectRecordSearchWebViewFragment(RecordSearchWebViewFragment instance);
  }
}

/*
 * Routes injection of VALOHomeFragment through Injector: generatedComponent() is cast to it and
 * receives this instance, so one call fills VALOHomeFragment's fields and BaseFragment's.
 */
package com.sysano.dakgg.ui.main.valo.home;

import com.sysano.dakgg.ui.base.BaseFragment;

/**
 * Hilt base of VALOHomeFragment. BaseFragment's Hilt base holds the fragment component; this base injects
 * VALOHomeFragment, BaseFragment's fields included, through the component's Injector.
 */
public abstract class Hilt_VALOHomeFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  public void inject() {
    // Runs once, on the first attach.
    if (!injected) {
      // Once true, attaching the same instance again leaves its injected fields as they are.
      injected = true;
      ((Injector) generatedComponent()).injectVALOHomeFragment((VALOHomeFragment) this);
    }
  }

  /**
   * Hilt injector of VALOHomeFragment, implemented by the component that injects it.
   */
  public interface Injector {
    void injectVALOHomeFragment(VALOHomeFragment instance);
  }
}

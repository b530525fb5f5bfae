/*
 * Implements inject() for VALOPolicyInfoFragment: generatedComponent() is cast to Injector, which
 * fills the subclass's fields once. A subclass other than VALOPolicyInfoFragment would fail the
 * cast.
 */
package com.sysano.dakgg.ui.main.valo.shop.policy;

import com.sysano.dakgg.ui.base.BaseFragment;

/**
 * Hilt base of VALOPolicyInfoFragment. BaseFragment's Hilt base holds the fragment component; this base injects
 * VALOPolicyInfoFragment, BaseFragment's fields included, through the component's Injector.
 */
public abstract class Hilt_VALOPolicyInfoFragment extends BaseFragment {
  /**
   * A per-instance guard that stays true once set, so inject() injects at most once.
   */
  private boolean injected = false;

  @Override
  public void inject() {
    // Runs once, on the first attach.
    if (!injected) {
      injected = true;
      ((Injector) generatedComponent()).injectVALOPolicyInfoFragment((VALOPolicyInfoFragment) this);
    }
  }

  /**
   * Hilt injector of VALOPolicyInfoFragment, implemented by the component that injects it.
   */
  public interface Injector {
    void injectVALOPolicyInfoFragment(VALOPolicyInfoFragment instance);
  }
}

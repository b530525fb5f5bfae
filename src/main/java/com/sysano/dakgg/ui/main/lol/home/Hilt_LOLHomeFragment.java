/*
 * Injects LOLHomeFragment by overriding the superclass's inject hook: the component from
 * generatedComponent() is cast to Injector and handed this instance, cast down to LOLHomeFragment.
 */
package com.sysano.dakgg.ui.main.lol.home;

import com.sysano.dakgg.ui.base.BaseFragment;

/**
 * Hilt base of LOLHomeFragment. BaseFragment's Hilt base holds the fragment component; this base injects
 * LOLHomeFragment, BaseFragment's fields included, through the component's Injector.
 */
public abstract class Hilt_LOLHomeFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  public void inject() {
    // Runs once, on the first attach.
    if (!injected) {
      // Set before injecting, so a later attach of the same instance keeps its first injected
      // values.
      injected = true;
      ((Injector) generatedComponent()).injectLOLHomeFragment((LOLHomeFragment) this);
    }
  }

  /**
   * Hilt injector of LOLHomeFragment, implemented by the component that injects it.
   */
  public interface Injector {
    void injectLOLHomeFragment(LOLHomeFragment instance);
  }
}

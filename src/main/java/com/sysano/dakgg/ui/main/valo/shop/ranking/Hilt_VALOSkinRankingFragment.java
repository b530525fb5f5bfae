/*
 * Injects VALOSkinRankingFragment through the fragment component's Injector, once per instance. It
 * casts both the component and this fragment to the types the injector method takes.
 */
package com.sysano.dakgg.ui.main.valo.shop.ranking;

import com.sysano.dakgg.ui.base.BaseFragment;

/**
 * Hilt base of VALOSkinRankingFragment. BaseFragment's Hilt base holds the fragment component; this base injects
 * VALOSkinRankingFragment, BaseFragment's fields included, through the component's Injector.
 */
public abstract class Hilt_VALOSkinRankingFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  public void inject() {
    // Runs once, on the first attach.
    if (!injected) {
      // Set first, so if injection throws, a later inject() does nothing.
      injected = true;
      ((Injector) generatedComponent()).injectVALOSkinRankingFragment((VALOSkinRankingFragment) this);
    }
  }

  /**
   * Hilt injector of VALOSkinRankingFragment, implemented by the component that injects it.
   */
  public interface Injector {
    void injectVALOSkinRankingFragment(VALOSkinRankingFragment instance);
  }
}

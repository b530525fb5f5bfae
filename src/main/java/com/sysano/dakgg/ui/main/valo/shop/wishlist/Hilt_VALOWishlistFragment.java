/*
 * Fills VALOWishlistFragment's fields once, through the Injector that the fragment component is
 * cast to. The flag makes repeat calls of inject() return at once.
 */
package com.sysano.dakgg.ui.main.valo.shop.wishlist;

import com.sysano.dakgg.ui.base.BaseFragment;

/**
 * Hilt base of VALOWishlistFragment. BaseFragment's Hilt base holds the fragment component; this base injects
 * VALOWishlistFragment, BaseFragment's fields included, through the component's Injector.
 */
public abstract class Hilt_VALOWishlistFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  public void inject() {
    // Runs once, on the first attach.
    if (!injected) {
      // Marked before injecting, so a thrown exception is not followed by a second attempt.
      injected = true;
      ((Injector) generatedComponent()).injectVALOWishlistFragment((VALOWishlistFragment) this);
    }
  }

  /**
   * Hilt injector of VALOWishlistFragment, implemented by the component that injects it.
   */
  public interface Injector {
    void injectVALOWishlistFragment(VALOWishlistFragment instance);
  }
}

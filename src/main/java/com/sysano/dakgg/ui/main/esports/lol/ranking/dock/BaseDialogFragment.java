/*
 * Base of RankingSplitDockFragment that wraps the host context once and injects the sheet through
 * its Injector. onAttach(Context) builds the wrapper, then inject fetches the component from the
 * lazily created FragmentComponentManager, casts it to Injector and passes the fragment as
 * RankingSplitDockFragment. getContext and the layout inflater hand out wrapped contexts instead
 * of the host's own.
 */
package com.sysano.dakgg.ui.main.esports.lol.ranking.dock;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The Hilt base of RankingSplitDockFragment (a bottom sheet): builds the fragment component
 * lazily and injects the sheet once, on attach.
 */
public abstract class BaseDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /** Injector of RankingSplitDockFragment, implemented by the fragment component. */
  public interface Injector {
    /**
     * inject casts this to RankingSplitDockFragment before calling here.
     */
    void injectRankingSplitDockFragment(RankingSplitDockFragment fragment);
  }

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initializeComponentContext() {
    // The wrapper is built once; disableGetContextFix is read with it and never updated.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // The volatile read skips the lock once the manager exists; the second check stops two threads
    // from each building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public Context getContext() {
    // Null while detached, as with a plain Fragment, unless disableGetContextFix was read as true
    // at the first attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // This class has no Activity overload, so nothing checks that a later attach goes to the same
    // activity.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper bound to this fragment, so views it inflates resolve against
    // this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    // injected is set before the call, so an exception in the injector does not lead to a retry on
    // the next attach.
    if (!injected) {
      injected = true;
      ((Injector) generatedComponent()).injectRankingSplitDockFragment((RankingSplitDockFragment) this);
    }
  }
}

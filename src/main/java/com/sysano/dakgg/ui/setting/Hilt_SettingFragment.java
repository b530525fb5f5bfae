/*
 * Gives SettingFragment its Hilt wiring: a lazily built FragmentComponentManager owns the
 * component, a context wrapper stands in for the fragment's context, and injection runs from
 * whichever onAttach overload is called. On attach, the platform attach runs first, the wrapper is
 * then built from the base context, and inject() then fetches the component and fills
 * SettingFragment's fields. View model creation and layout inflation also pass this fragment to
 * Hilt's helpers.
 */
package com.sysano.dakgg.ui.setting;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;


public abstract class Hilt_SettingFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * The context that getContext hands out in place of the raw base context; it outlives a detach.
   */
  private ContextWrapper componentContext;

  /**
   * Read together with the wrapper and never refreshed. When true, getContext keeps answering
   * after detach.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile, so the manager written under the lock is visible to threads that skip the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_SettingFragment() {
  }

  /**
   * Passes the layout id to Fragment; the injection setup is the same as with the no-arg
   * constructor.
   */
  public Hilt_SettingFragment(final int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // Built only on the first call; later calls keep the first wrapper and the
    // disableGetContextFix value read with it.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Only reached with a non-null base context, because getContext lets a null one through only
      // when disableGetContextFix is true, which means this block has already run.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Public and overridable, and called at most once per instance, from inside the lock in
   * componentManager().
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    // The volatile field plus the second null check under the lock make sure only one manager is
    // created across threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public Context getContext() {
    // Returns null while detached, unless disableGetContextFix was set on an earlier attach, in
    // which case the earlier wrapper is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects reattaching to another activity: the cached wrapper still points at the first
    // activity. A null wrapper means first attach and passes.
    dagger.hilt.internal.Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    // The context wrapper is set up before inject so the component lookup has a context to resolve
    // against.
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // No activity-match check on this path; the wrapper and injection are each still created only
    // once.
    initializeComponentContext();
    inject();
  }

  /**
   * Each call clones the inflater around a new fragment-bound wrapper and leaves the inflater from
   * super as it is.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Uses a fragment-bound wrapper in the cloned inflater so inflated views resolve against this
    // fragment.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Called from both onAttach overloads. Because of the cast, only SettingFragment can extend this
   * class without failing here.
   */
  public void inject() {
    // Setting the flag first means injection happens once, even after a detach and
    // reattach.
    if (!injected) {
      injected = true;
      ((Injector) generatedComponent()).injectSettingFragment((SettingFragment) this);
    }
  }

  /**
   * Exposes the same manager as componentManager(), under the holder's type.
   */
  public GeneratedComponentManager<Object> componentManagerOwner() {
    return componentManager();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, which stays the fallback, so view models can be built through
    // the component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Hilt injector of SettingFragment, implemented by the component that injects it.
   */
  public interface Injector {
    void injectSettingFragment(SettingFragment instance);
  }
}

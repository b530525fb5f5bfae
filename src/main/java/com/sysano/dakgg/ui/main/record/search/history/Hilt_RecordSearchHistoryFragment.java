/*
 * Gives RecordSearchHistoryFragment its Hilt fragment component: on attach it wraps the host
 * context, then injects the fragment once through RecordSearchHistoryComponent. The component
 * manager is created lazily under double-checked locking. getContext returns the wrapper,
 * inflaters are cloned onto a wrapper, and view models use Hilt's factory.
 */
package com.sysano.dakgg.ui.main.record.search.history;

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

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import e5.RecordSearchHistoryComponent;

/**
 * Hilt base of RecordSearchHistoryFragment (the form Hilt generates): the fragment component, its
 * injection through RecordSearchHistoryComponent and Hilt's view-model factory.
 */
public abstract class Hilt_RecordSearchHistoryFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile, so a manager created on one thread is seen fully built on another; the lock lets
   * only one ever be created.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_RecordSearchHistoryFragment() {
  }

  public Hilt_RecordSearchHistoryFragment(final int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Uses super.getContext(), so it must run after attach; later calls keep the first wrapper.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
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
    // When detached, it returns null as a plain Fragment does; with the fix disabled, it returns
    // the wrapper kept from an earlier attach.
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
    // Throws IllegalStateException if the same instance is attached to a different activity, as a
    // retained fragment would be.
    dagger.hilt.internal.Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    // The wrapper is set up before inject(), which reads the component.
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // AndroidX calls onAttach(Activity) from onAttach(Context) when the host is an activity, so
    // inject() can run twice per attach; the injected flag keeps the injection to once.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context wrapped for its component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((RecordSearchHistoryComponent) generatedComponent()).accept((RecordSearchHistoryFragment) this);
    }
  }

  public GeneratedComponentManager<Object> componentManagerOwner() {
    return componentManager();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory, so viewModels() in the subclass goes through Hilt's factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

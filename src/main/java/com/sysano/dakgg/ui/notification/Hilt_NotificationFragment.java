/*
 * Hilt base fragment that injects NotificationFragment when it attaches, through the
 * FragmentComponent of a lazily created FragmentComponentManager. Each onAttach first builds a
 * Hilt wrapper around the host context and then calls inject(). getContext and onGetLayoutInflater
 * hand out wrapped contexts, so code inflated or run in the fragment goes through the
 * component-aware wrapper. The default ViewModel factory is also wrapped for Hilt.
 */
package com.sysano.dakgg.ui.notification;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.notification2.FragmentComponent;

public abstract class Hilt_NotificationFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context, built on the first attach and reused afterwards. It is null
   * before any attach and is never reset in this class.
   */
  private ContextWrapper componentContext;

   private volatile FragmentComponentManager componentManager;

   private final Object componentManagerLock = new Object();
   private boolean injected = false;
   /**
    * Read from the Hilt flag when componentContext is built. When true, getContext keeps returning
    * the wrapper after the fragment detaches.
    */
   private boolean disableGetContextFix;
   public Hilt_NotificationFragment() {
    super();
  }

   public Hilt_NotificationFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Get the ComponentManager which manages this class.
   */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The volatile field lets the unlocked check skip synchronization once
    // set, and the locked recheck prevents two managers from being created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the ComponentManager that manages this class.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag. Later calls, including those from
    // a second attach, keep the existing values.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

  }

  @Nullable
  @Override
  public Context getContext() {
    // After detach super.getContext() is null, so by default this returns null like a plain
    // fragment. Only with the fix disabled does it fall through and keep returning the earlier
    // wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapped context, so views inflated through it see the Hilt
    // wrapper rather than the bare host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Fails if the fragment is attached again to a different activity.
  @CallSuper
  @MainThread
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The check is needed because initializeComponentContext never rebuilds an existing wrapper,
    // which would therefore still refer to the earlier activity.
    dagger.hilt.internal.Preconditions.checkState(
        wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public void inject() {
    // The flag keeps injection to a single run even when both onAttach overloads execute for the
    // same attach.
    if (!injected) {
      injected = true;
            ((FragmentComponent) generatedComponent()).attachTo((NotificationFragment) this);
    }
  }

}

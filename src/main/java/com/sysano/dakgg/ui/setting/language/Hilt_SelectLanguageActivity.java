/*
 * Gives SelectLanguageActivity its Hilt injection: each constructor registers a context-available
 * listener, that listener calls inject(), and inject() asks a lazily created
 * ActivityComponentManager for the component and hands it the activity. The default view model
 * factory is also built around this activity.
 */
package com.sysano.dakgg.ui.setting.language;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SelectLanguageActivity extends AppCompatActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Set once under the lock and read on the fast path without it; volatile makes the write visible
   * across threads.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * A private lock that serves only to create componentManager.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Registration happens in the constructor so the listener is in place before the context becomes
   * available during creation.
   */
  public Hilt_SelectLanguageActivity() {
    _initHiltInternal();
  }

  /**
   * Forwards the layout id to AppCompatActivity, then registers the same listener as the no-arg
   * constructor.
   */
  public Hilt_SelectLanguageActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for the context-available callback because the activity component cannot be
    // built before the activity has a context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // The context argument goes unused; the component comes from generatedComponent().
        inject();
      }
    });
  }

  /**
   * Final, so subclasses can't swap the component's source. The first call builds the manager.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Overridable, but invoked at most once per activity, from inside the lock in
   * componentManager().
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager componentManager() {
    // The volatile check avoids locking on the fast path; the re-check inside the lock keeps one
    // manager per activity.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Replaces the default factory with one built from the component, with the superclass factory
    // passed in as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Runs at most once, even if the context-available callback fires again.
    if (!injected) {
      // Because of the cast, only SelectLanguageActivity can extend this base without failing
      // here.
      injected = true;
      ((Injector) generatedComponent()).injectSelectLanguageActivity((SelectLanguageActivity) this);
    }
  }

  public GeneratedComponentManager<Object> componentManagerOwner() {
    return componentManager();
  }

  /**
   * Hilt injector of SelectLanguageActivity, implemented by the component that injects it.
   */
  public interface Injector {
    void injectSelectLanguageActivity(SelectLanguageActivity instance);
  }
}

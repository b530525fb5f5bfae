package com.sysano.dakgg.ui.main.valo.shop.login.web;

import activityinjection.ActivityComponent;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_VALOWebViewLoginActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
   /**
    * Created on first use by componentManager(); volatile so that the double-checked locking there
    * hands other threads a fully built instance.
    */
   private volatile ActivityComponentManager componentManager;

   private final Object componentManagerLock = new Object();
   /**
    * Guards inject() so that the injection step runs at most once per activity instance.
    */
   private boolean injected = false;
   public Hilt_VALOWebViewLoginActivity() {
    super();
    _initHiltInternal();
  }

   public Hilt_VALOWebViewLoginActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Both constructors call this, so injection is scheduled whichever one is used. Injection then
   * waits until the activity's context becomes available, instead of running during construction.
   */
  private void _initHiltInternal() {
   addOnContextAvailableListener(new OnContextAvailableListener() {

     @Override
     public void onContextAvailable(Context context) {
      inject();
    }
  });
 }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The unsynchronized check skips the lock once a manager exists, and
    // the second check under the lock keeps two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
       this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Hilt base activity that performs member injection for VALOWebViewLoginActivity. The cast below
   * requires the runtime object to be that class. The activity component comes from the lazily
   * created ActivityComponentManager, and the ViewModel factory is wrapped so Hilt can supply view
   * models.
   */
  public void inject() {
    if (!injected) {
      injected = true;
            ((ActivityComponent) generatedComponent()).injectActivity((VALOWebViewLoginActivity) this);
    }
  }
}

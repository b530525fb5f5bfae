/*
 * Links an activity to a Dagger Hilt component. Each constructor registers a context listener that
 * runs inject(), which obtains the component as a MatchDetailListener and calls onRefresh on it
 * once per instance. The component comes from a lazily created ActivityComponentManager, which
 * also feeds the wrapped factory from getDefaultViewModelProviderFactory.
 */
package com.sysano.dakgg.ui.main.esports.lol.schedule.match.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import torvevia.MatchDetailListener;

public abstract class Hilt_EsportsLOLMatchDetailActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_EsportsLOLMatchDetailActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_EsportsLOLMatchDetailActivity(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Called from both constructors, so injection waits until the context is available rather than
   * running before the activity is attached.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(@NonNull Context context) {
            inject();
          }
        });
  }

  @Override
  public final ActivityComponentManager componentManager() {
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
   * Not final, so a subclass can return a different manager; componentManager() still calls this
   * at most once per activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this,super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Set before the component call, so repeated context callbacks skip the body.
    if (!injected) {
      injected = true;
      MatchDetailListener listener = (MatchDetailListener) generatedComponent();
      EsportsLOLMatchDetailActivity activity = (EsportsLOLMatchDetailActivity) this;
      listener.onRefresh();
    }
  }
}

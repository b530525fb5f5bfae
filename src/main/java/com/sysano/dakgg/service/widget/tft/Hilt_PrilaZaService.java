/*
 * Gives the LifecycleService a Hilt component and, once at creation, passes this service to
 * handleWidget on the component cast as WidgetServiceCallback. The component manager is built
 * lazily and is shared by generatedComponent and componentManagerOwner.
 */
package com.sysano.dakgg.service.widget.tft;

import androidx.annotation.CallSuper;
import androidx.lifecycle.LifecycleService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import listeners.WidgetServiceCallback;

public abstract class Hilt_PrilaZaService extends LifecycleService
    implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  /**
   * Double-checked locking on a private lock with a volatile field builds exactly one manager,
   * even when threads race.
   */
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((WidgetServiceCallback) generatedComponent()).handleWidget((PrilaZaService) this);
    }
  }

  public GeneratedComponentManager<Object> componentManagerOwner() {
    return componentManager();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Runs before super.onCreate, so handleWidget has already received this service before
    // LifecycleService does its own creation work.
    inject();
    super.onCreate();
  }
}

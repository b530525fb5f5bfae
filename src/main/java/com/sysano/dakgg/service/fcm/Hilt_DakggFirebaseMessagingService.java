/*
 * Gives the messaging service a Hilt component and injects it once, when the service is created.
 * componentManager lazily builds a single ServiceComponentManager for this service, and
 * generatedComponent reads the component from it. onCreate triggers inject before the base service
 * starts.
 */
package com.sysano.dakgg.service.fcm;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import messaging.FirebaseMessagingServiceComponent;

public abstract class Hilt_DakggFirebaseMessagingService extends FirebaseMessagingService
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a manager built under the lock is fully visible to threads that skip the lock on
   * the fast path.
   */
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
   * The first null test avoids locking once the manager exists, and the second test stops two
   * racing threads from each creating one.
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
    // The flag is set before the component call, so any repeated call does nothing.
    if (!injected) {
      injected = true;
      FirebaseMessagingServiceComponent component =
          (FirebaseMessagingServiceComponent) generatedComponent();
      DakggFirebaseMessagingService service = (DakggFirebaseMessagingService) this;
      component.inject();
    }
  }

  public GeneratedComponentManager<Object> componentManagerOwner() {
    return componentManager();
  }

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}

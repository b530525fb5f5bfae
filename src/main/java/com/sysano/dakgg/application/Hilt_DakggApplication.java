/*
 * Gives DakggApplication its dependency component. A component manager builds AppComponent on
 * first request, and onCreate injects the application's fields through it once, before the rest of
 * onCreate runs.
 */
package com.sysano.dakgg.application;

import android.app.Application;

import androidx.annotation.CallSuper;

import app.di.AppComponent;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of DakggApplication: it holds the singleton component, which every activity,
 * fragment, service and receiver component reaches through the application.
 */
public abstract class Hilt_DakggApplication extends Application
    implements GeneratedComponentManagerHolder {
  /**
   * Guards hiltInternalInject so a second call does not inject again.
   */
  private boolean injected = false;

  // The singleton component is built on first use, after the application has a base context.
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return new AppComponent(Hilt_DakggApplication.this);
        }
      });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // Delegates to the manager, so every caller gets the component that the manager holds.
    return componentManager().generatedComponent();
  }

  /**
   * The @Inject fields are set before the subclass's onCreate body runs.
   */
  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      // The flag is set before injecting. The cast below throws unless the component implements
      // DakggApplication_GeneratedInjector, and unsafeCast relies on this object being a
      // DakggApplication.
      injected = true;
      ((DakggApplication_GeneratedInjector) generatedComponent())
          .injectDakggApplication(UnsafeCasts.<DakggApplication>unsafeCast(this));
    }
  }
}

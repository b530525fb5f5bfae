/*
 * Holds the objects that live as long as an activity's retained scope, sitting between the
 * process-wide AppComponent and each ActivityCImpl. The Builder requires a SavedStateHandleHolder
 * before build() succeeds. The built component passes itself and the singleton component to every
 * ActivityCImpl.Builder it creates, so all activity components of one retained scope share this
 * instance and its lifecycle object.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt's ActivityRetainedC: one per activity across configuration changes (the component manager
 * keeps it in a view model). Activity components and view-model components hang off it.
 */
public final class ActivityRetainedComponent
    implements dagger.hilt.android.components.ActivityRetainedComponent, GeneratedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
  /**
   * The parent component; it is handed on unchanged to child builders so they can reach the
   * singletons.
   */
  public final AppComponent singletonCImpl;

  /**
   * Set once by the Builder and never null, because build() checks it before calling the
   * constructor.
   */
  public final SavedStateHandleHolder savedStateHandleHolder;

  // Cleared by the component manager when the retaining view model is cleared.
  private final ActivityRetainedLifecycle activityRetainedLifecycle =
      ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
          .provideActivityRetainedLifecycle();

  public ActivityRetainedComponent(AppComponent singletonCImpl,
      SavedStateHandleHolder savedStateHandleHolder) {
    this.singletonCImpl = singletonCImpl;
    this.savedStateHandleHolder = savedStateHandleHolder;
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    // Returns a new builder on each call, each tied to this same retained component, so every
    // activity component built from it has the same parent.
    return new ActivityCImpl.Builder(singletonCImpl, this);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // Always returns the one instance created with this component, never a new one, so every
    // caller registers on the same lifecycle.
    return activityRetainedLifecycle;
  }

  public static final class Builder implements ActivityRetainedComponentBuilder {
    private final AppComponent singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    Builder(AppComponent singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public Builder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      // Rejects null here, so a null holder fails at the call that passed it rather than later in
      // build().
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      // Covers a build() call made without the setter ever being called, since the field starts
      // out null.
      Preconditions.checkState(savedStateHandleHolder != null,
          "SavedStateHandleHolder must be set");
      return new ActivityRetainedComponent(singletonCImpl, savedStateHandleHolder);
    }
  }
}

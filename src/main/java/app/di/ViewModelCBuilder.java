/*
 * Creates view-model components and lists which view-model classes they can build. viewModelKeys
 * makes a throwaway ViewModelFactoryComponent only to read the keys of its provider map, and those
 * keys are class names held as strings. The builder takes a SavedStateHandle and a
 * ViewModelLifecycle through setters that reject null, and build() throws IllegalStateException
 * unless both were set.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.internal.Preconditions;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

/**
 * Builds the view-model component (ViewModelFactoryComponent) each time Hilt's factory creates a
 * view model; the activity and fragment components hand it to Hilt's default view-model factories.
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
  private final AppComponent singletonCImpl;

  private final ActivityRetainedComponent activityRetainedCImpl;

  private SavedStateHandle savedStateHandle;

  private ViewModelLifecycle viewModelLifecycle;

  public ViewModelCBuilder(AppComponent singletonCImpl,
      ActivityRetainedComponent activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  /**
   * The classes Hilt's factory builds (the keys of the view-model component's map); any other view
   * model goes to the default factory.
   */
  @SuppressWarnings("unchecked")
  public static Map<Class<?>, Boolean> viewModelKeys(AppComponent singletonCImpl,
      ActivityRetainedComponent activityRetainedCImpl) {
    ImmutableMap.Builder<String, Boolean> keys = ImmutableMap.builder();
    // A new component is constructed on every call. Each key is cast to String, so a key of any
    // other type throws ClassCastException.
    for (Object name : new ViewModelFactoryComponent(singletonCImpl, activityRetainedCImpl)
        .viewModelProviderMap().keySet()) {
      keys.put((String) name, Boolean.TRUE);
    }
    // Wraps the name-keyed map so that callers can query it with Class keys, as the return type
    // requires.
    return LazyClassKeyMap.of(keys.build());
  }

  @Override
  public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
    this.savedStateHandle = Preconditions.checkNotNull(handle);
    return this;
  }

  @Override
  public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
    return this;
  }

  @Override
  public ViewModelFactoryComponent build() {
    Preconditions.checkState(savedStateHandle != null, "SavedStateHandle must be set");
    Preconditions.checkState(viewModelLifecycle != null, "ViewModelLifecycle must be set");
    return new ViewModelFactoryComponent(singletonCImpl, activityRetainedCImpl);
  }
}

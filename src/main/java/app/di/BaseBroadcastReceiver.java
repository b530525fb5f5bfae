/*
 * Supplies the view-model maps that the library's view-model factory reads. The subclass returns
 * its providers keyed by class name, and getHiltViewModelMap wraps that map so the factory can
 * look entries up by Class without loading every view-model class in advance.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

import javax.inject.Provider;

/**
 * Base of the view-model component (Hilt's ViewModelC, ViewModelFactoryComponent): Hilt's view-model
 * factory looks a view model's provider up by its class, and the subclass keys them by class name.
 */
public abstract class BaseBroadcastReceiver
    implements ViewModelComponent, GeneratedComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint {
  // Providers keyed by the fully qualified view model class name.
  public abstract ImmutableMap viewModelProviderMap();

  @SuppressWarnings("unchecked")
  @Override
  public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    // A class is found when its getName() equals a key; a view model that is not in the subclass
    // map simply has no entry.
    return LazyClassKeyMap.<Provider<ViewModel>>of(viewModelProviderMap());
  }

  // No view model of the app takes assisted arguments.
  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    return LazyClassKeyMap.<Object>of(ImmutableMap.<String, Object>of());
  }
}

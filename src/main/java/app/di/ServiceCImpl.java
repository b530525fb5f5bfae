/*
 * Fills the fields of the two entry-point services. The widget service gets the i18n singleton
 * plus its own store and use case, and the messaging service needs nothing. The Builder refuses to
 * build without a service.
 */
package app.di;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt's ServiceC: one per service instance, built by the service's ServiceComponentManager. It
 * implements the injector interface of every @AndroidEntryPoint service.
 */
public final class ServiceCImpl implements ServiceComponent, GeneratedComponent,
    listeners.WidgetServiceCallback, messaging.FirebaseMessagingServiceComponent {
  public final AppComponent singletonCImpl;

  public final Service service;

  public ServiceCImpl(AppComponent singletonCImpl, Service service) {
    this.singletonCImpl = singletonCImpl;
    this.service = service;
  }

  public static final class Builder implements ServiceComponentBuilder {
    private final AppComponent singletonCImpl;

    private Service service;

    Builder(AppComponent singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public Builder service(Service service) {
      // A null service fails here rather than later in build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceCImpl build() {
      Preconditions.checkState(service != null, "Service must be set");
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  @Override
  public void handleWidget(com.sysano.dakgg.service.widget.tft.PrilaZaService service) {
    service.i18nProperties = singletonCImpl.i18nProperties.get();
    // Created new on each injection rather than taken from the singleton component, so each widget
    // service instance has its own PrilaZaProperties.
    service.prilaZaProperties = new app.i18n.PrilaZaProperties(singletonCImpl.application);
    // Builds a new repository and use case on each injection; only the application context is
    // shared.
    service.getWidgetDeckListUseCase = new com.sysano.dakgg.domain.usecase.tft.widget.GetWidgetDeckListUseCase(AppComponent.createPrilaZaRepository(singletonCImpl));
  }

  /** DakggFirebaseMessagingService has no injected members: nothing to set. */
  @Override
  public void inject() {
  }
}

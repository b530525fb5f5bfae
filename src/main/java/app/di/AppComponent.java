/*
 * Builds and hands out the process-wide objects: eight preference stores, the two alarm schedulers
 * and the alarm manager, two Room databases, repositories and the remote service clients.
 * initialize() wraps one SwitchingProvider per store in DoubleCheck, so each store is made once,
 * on its first get(). The schedulers, the alarm manager and the databases are instead cached in
 * fields guarded by this object's monitor. The injector methods draw on these to fill the
 * application and the two notification receivers, and child components keep a reference back here
 * and read the public provider fields directly.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import app.i18n.FirebaseUidProperties;
import app.i18n.FirstRunProperties;
import app.i18n.GameProperties;
import app.i18n.I18nProperties;
import app.i18n.MenuProperties;
import app.i18n.TestProperties;

import com.sysano.dakgg.common.properties.CalbeVikProperties;

import com.sysano.dakgg.common.properties.GameDockProperties;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

/**
 * The singleton component of the application (Hilt's SingletonC), written in the form Hilt
 * generates. Hilt_DakggApplication builds one per process; every other component reaches the
 * singletons through it. Singletons are DoubleCheck providers, so each is built once, on first use.
 */
public final class AppComponent implements SingletonComponent, GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    com.sysano.dakgg.common.alarm.valo.receiver.Hilt_ValoNotiPublisher.Injector,
    com.sysano.dakgg.common.alarm.test.receiver.Hilt_TestNotiPublisher.Injector,
    com.sysano.dakgg.application.DakggApplication_GeneratedInjector {
  public final Application application;

  /**
   * All provider fields are assigned in initialize(), which the constructor calls, so they are
   * non-null for any caller once construction has finished.
   */
  public Provider<I18nProperties> i18nProperties;

  public Provider<GameProperties> localPreferences;

  public Provider<FirstRunProperties> appFirstRunProperties;

  public Provider<GameDockProperties> gameDockProperties;

  public Provider<FirebaseUidProperties> firebaseProperties;

  public Provider<MenuProperties> menuProperties;

  public Provider<CalbeVikProperties> calbeVikProperties;

  public Provider<TestProperties> prefsStore;

  public AppComponent(Application application) {
    this.application = application;
    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // Each id given here must match a case number in SwitchingProvider.get(). For example, id 1
    // makes localPreferences build a GameProperties. An id that points at another case yields an
    // object of the wrong type, which fails with a ClassCastException where the caller uses it.
    this.i18nProperties = DoubleCheck.provider(new SwitchingProvider<I18nProperties>(this, 0));
    this.localPreferences = DoubleCheck.provider(new SwitchingProvider<GameProperties>(this, 1));
    this.appFirstRunProperties = DoubleCheck.provider(new SwitchingProvider<FirstRunProperties>(this, 2));
    this.gameDockProperties = DoubleCheck.provider(new SwitchingProvider<GameDockProperties>(this, 3));
    this.firebaseProperties = DoubleCheck.provider(new SwitchingProvider<FirebaseUidProperties>(this, 4));
    this.menuProperties = DoubleCheck.provider(new SwitchingProvider<MenuProperties>(this, 5));
    this.calbeVikProperties = DoubleCheck.provider(new SwitchingProvider<CalbeVikProperties>(this, 6));
    this.prefsStore = DoubleCheck.provider(new SwitchingProvider<TestProperties>(this, 7));
  }

  /**
   * Stays null until the first createAlarmManager() call, then is reused for the life of the
   * process.
   */
  private com.sysano.dakgg.common.alarm.AlarmManager alarmManager;

  // One alarm manager for the process: it keeps the schedulers whose alarms it has fetched.
  public synchronized com.sysano.dakgg.common.alarm.AlarmManager createAlarmManager() {
    if (alarmManager == null) {
      // Built from the cached Valo and Test schedulers and the shared Firebase store, plus a new
      // FireStoreRepositoryImpl. The nested create calls take this object's monitor again, which
      // is allowed because Java monitors are reentrant.
      alarmManager = new com.sysano.dakgg.common.alarm.AlarmManager(
          new com.sysano.dakgg.data.repository.remote.firebase.FireStoreRepositoryImpl(),
          createValoAlarm(), createTestAlarm(), firebaseProperties.get());
    }
    return alarmManager;
  }

  @Override
  public void injectDakggApplication(com.sysano.dakgg.application.DakggApplication application) {
    // Each store comes from its DoubleCheck provider, so injecting again hands back the same
    // instances. createFcmRepository(), by contrast, returns a new repository object over the
    // shared database on every call.
    application.setAppFirstRunProperties(appFirstRunProperties.get());
    application.setFirebaseProperties(firebaseProperties.get());
    application.setMenuProperties(menuProperties.get());
    application.setI18nProperties(i18nProperties.get());
    application.setFcmRepository(createFcmRepository());
    application.setAlarmManager(createAlarmManager());
  }

  public static com.sysano.dakgg.data.repository.remote.esports.EsportsRemoteRepository createEsportsRepository(AppComponent appComponent) {
    // Builds a new repository on every call; nothing here caches it.
    return com.sysano.dakgg.data.repository.remote.esports.EsportsRemoteRepositoryKt.esportsRepository(appComponent.application);
  }

  /**
   * Guarded by this component's monitor: createValoLocalRepository locks on the component, which
   * is the same lock the synchronized instance methods use.
   */
  public com.sysano.dakgg.data.source.local.VALODatabase valoDatabase;

  /** The liked-skins repository over the one VALODatabase of the process (built on first use). */
  public static com.sysano.dakgg.data.repository.local.valo.CalbeVikRepositoryImpl createValoLocalRepository(AppComponent appComponent) {
    synchronized (appComponent) {
      // Checked inside the lock so two threads cannot both build a database. The dao call after
      // the block runs without the lock, on the one cached instance.
      if (appComponent.valoDatabase == null) {
        appComponent.valoDatabase = androidx.room.Room.databaseBuilder(appComponent.application, com.sysano.dakgg.data.source.local.VALODatabase.class, "valo_database").build();
      }
    }
    // Each call makes a new CalbeVikRepositoryImpl, but all of them draw on the same database.
    return new com.sysano.dakgg.data.repository.local.valo.CalbeVikRepositoryImpl(appComponent.valoDatabase.calbeVikDao());
  }

  public static com.sysano.dakgg.data.repository.remote.tft.widget.PrilaZaRemoteRepository createPrilaZaRepository(AppComponent appComponent) {
    return com.sysano.dakgg.data.repository.remote.tft.widget.PrilaZaRemoteRepositoryKt.prilaZaRepository(appComponent.application);
  }

  public Context applicationContext() {
    return application;
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // An empty set means no module asks to switch the fix off, so the library's default stays in
    // force.
    return Collections.emptySet();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each retained component gets this component as its parent.
    return new ActivityRetainedComponent.Builder(this);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCImpl.Builder(this);
  }

  // Builds the singleton selected by providerId.
  public static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Read only when get() runs, so a provider may be created before any store is needed.
     */
    public final AppComponent appComponent;

    public final int providerId;

    public SwitchingProvider(AppComponent appComponent, int providerId) {
      this.appComponent = appComponent;
      this.providerId = providerId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Every case builds a new object over the application context. Caching is left to the
      // DoubleCheck wrapper in initialize(), so calling get() on an unwrapped SwitchingProvider
      // returns a fresh store each time.
      switch (providerId) {
        case 0: {
          return (T) new I18nProperties(appComponent.application);
        }

        case 1: {
          return (T) new GameProperties(appComponent.application);
        }

        case 2: {
          return (T) new FirstRunProperties(appComponent.application);
        }

        case 3: {
          return (T) new GameDockProperties(appComponent.application);
        }

        case 4: {
          return (T) new FirebaseUidProperties(appComponent.application);
        }

        case 5: {
          return (T) new MenuProperties(appComponent.application);
        }

        case 6: {
          return (T) new CalbeVikProperties(appComponent.application);
        }

        case 7: {
          return (T) new TestProperties(appComponent.application);
        }

        // Reached only for an id outside 0–7; the AssertionError carries the unknown id.
        default: throw new AssertionError(providerId);
      }
    }
  }

  // The push inbox (RecordDatabase "record"), the two alarm schedulers and their receivers.
  private com.sysano.dakgg.data.source.local.RecordDatabase recordDatabase;

  /**
   * Both schedulers are built once under the monitor, then shared by the alarm manager and the two
   * receivers.
   */
  private preferences.AlarmScheduler valoAlarm;

  private scheduler.AppProperties testAlarm;

  /** The one "record" database of the process (the push inbox and the search history), built on first use. */
  private synchronized com.sysano.dakgg.data.source.local.RecordDatabase recordDatabase() {
    // Built lazily under the same lock as the other caches; the first caller pays the cost of
    // opening the database.
    if (recordDatabase == null) {
      recordDatabase = androidx.room.Room.databaseBuilder(application, com.sysano.dakgg.data.source.local.RecordDatabase.class, "record").build();
    }
    return recordDatabase;
  }

  public repository.FcmRepository createFcmRepository() {
    // Makes a new PushManager on every call, each over the fcmDao of the one cached database.
    return new lottie.shapes.PushManager(recordDatabase().fcmDao());
  }

  public synchronized preferences.AlarmScheduler createValoAlarm() {
    if (valoAlarm == null) {
      // Needs the Firebase and CalbeVik stores; their providers build them at this point if
      // nothing has requested them yet.
      valoAlarm = new preferences.AlarmScheduler(application, firebaseProperties.get(), calbeVikProperties.get());
    }
    return valoAlarm;
  }

  public synchronized scheduler.AppProperties createTestAlarm() {
    if (testAlarm == null) {
      testAlarm = new scheduler.AppProperties(application, prefsStore.get());
    }
    return testAlarm;
  }

  @Override
  public void injectValoNotiPublisher(com.sysano.dakgg.common.alarm.valo.receiver.ValoNotiPublisher instance) {
    // The receiver gets the same scheduler instance as the alarm manager, because both obtain it
    // through createValoAlarm().
    instance.setValoAlarm(createValoAlarm());
    instance.setFcmRepository(createFcmRepository());
  }

  @Override
  public void injectTestNotiPublisher(com.sysano.dakgg.common.alarm.test.receiver.TestNotiPublisher instance) {
    instance.setTestAlarm(createTestAlarm());
    instance.setFcmRepository(createFcmRepository());
  }

  // The record search history (RecordHistory, in the same "record" database), which the search
  // view models get.
  public final Provider<data.history.RecordHistoryDao> recordStatsDao = () -> recordDatabase().recordHistoryDao();

  // The Valorant store (one per region), sign-in, entitlements and game-content Retrofit services,
  // all under the setting api_base_url (ValoServices.kt).
  public final Provider<com.sysano.dakgg.data.api.remote.valo.VALOService> valoKrService = DoubleCheck.provider(() -> valoService("valo/pd/kr/", com.sysano.dakgg.data.api.remote.valo.VALOService.class));
  /**
   * Each region's service has its own DoubleCheck provider and is made on the first get(). The
   * lambdas are created in field initializers but read application only when they run, and by then
   * the constructor has set it.
   */
  public final Provider<com.sysano.dakgg.data.api.remote.valo.VALOService> valoEuService = DoubleCheck.provider(() -> valoService("valo/pd/eu/", com.sysano.dakgg.data.api.remote.valo.VALOService.class));
  public final Provider<com.sysano.dakgg.data.api.remote.valo.VALOService> valoNaService = DoubleCheck.provider(() -> valoService("valo/pd/na/", com.sysano.dakgg.data.api.remote.valo.VALOService.class));
  public final Provider<com.sysano.dakgg.data.api.remote.valo.VALOService> valoApService = DoubleCheck.provider(() -> valoService("valo/pd/ap/", com.sysano.dakgg.data.api.remote.valo.VALOService.class));
  /**
   * The sign-in, entitlement and content services differ from the region services only in their
   * path and interface type.
   */
  public final Provider<com.sysano.dakgg.data.api.remote.valo.VALOAuthService> valoAuthService = DoubleCheck.provider(() -> valoService("valo/entitlements/", com.sysano.dakgg.data.api.remote.valo.VALOAuthService.class));
  public final Provider<com.sysano.dakgg.data.api.remote.valo.RiotAuthService> riotAuthService = DoubleCheck.provider(() -> valoService("valo/auth/", com.sysano.dakgg.data.api.remote.valo.RiotAuthService.class));
  public final Provider<com.sysano.dakgg.data.api.remote.valo.VALOWeaponsService> valoWeaponsService = DoubleCheck.provider(() -> valoService("valo/content/", com.sysano.dakgg.data.api.remote.valo.VALOWeaponsService.class));

  private <T> T valoService(String path, Class<T> type) {
    // Reads the base URL each time it is called, but the DoubleCheck wrappers call it only once
    // per service. A later change to the setting therefore does not reach services that are
    // already built.
    return com.sysano.dakgg.data.api.remote.valo.ValoServicesKt.valoService(com.sysano.dakgg.data.api.remote.valo.ValoServicesKt.apiBaseUrl(application), path, type);
  }
}

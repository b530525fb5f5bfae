/*
 * Supplies view models by name: each view model has a SwitchingProvider field that carries a fixed
 * integer id, and viewModelProviderMap maps each view model's fully qualified class name string to
 * that provider. When a caller takes a provider from the map and calls get(), the switch in
 * SwitchingProvider.get uses the id to construct a new instance of the matching view model.
 * Dependencies come from the shared AppComponent, either through its providers' get() calls or its
 * create methods, or are built inline as repositories, data sources and use cases. The constructor
 * must run initialize before viewModelProviderMap is used, because every map value is one of these
 * provider fields.
 */
package app.di;

import com.sysano.dakgg.data.repository.remote.firebase.FireStoreRepositoryImpl;
import com.sysano.dakgg.data.repository.remote.riot.RiotAuthRepositoryImpl;
import com.sysano.dakgg.data.repository.remote.valo.VALOAuthRepositoryImpl;
import com.sysano.dakgg.data.repository.remote.valo.VALORepositoryImpl;
import com.sysano.dakgg.data.repository.remote.valo.VALOWeaponsRepositoryImpl;
import com.sysano.dakgg.data.source.remote.riot.RiotAuthDataSource;
import com.sysano.dakgg.data.source.remote.valo.VALOApDataSource;
import com.sysano.dakgg.data.source.remote.valo.VALOAuthDataSource;
import com.sysano.dakgg.data.source.remote.valo.VALOEuDataSource;
import com.sysano.dakgg.data.source.remote.valo.VALOKrDataSource;
import com.sysano.dakgg.data.source.remote.valo.VALONaDataSource;
import com.sysano.dakgg.data.source.remote.valo.VALOWeaponsDataSource;
import com.sysano.dakgg.domain.usecase.esports.lol.GetLeagueScheduleMonthUseCase;
import com.sysano.dakgg.domain.usecase.esports.lol.GetLeagueScheduleYearUseCase;
import com.sysano.dakgg.domain.usecase.esports.lol.GetMatchScheduleUseCase;
import com.sysano.dakgg.domain.usecase.esports.lol.ShowLOLLeagueRankingUseCase;
import com.sysano.dakgg.domain.usecase.valo.VALOHitCountUseCase;
import com.sysano.dakgg.domain.usecase.valo.VALOLikeCountUseCase;
import com.sysano.dakgg.ui.intro.onboarding.OnBoardingViewModel;
import com.sysano.dakgg.ui.intro.splash.SplashViewModel;
import com.sysano.dakgg.ui.main.MainViewModel;
import com.sysano.dakgg.ui.main.dock.SelectServiceBottomViewModel;
import com.sysano.dakgg.ui.main.esports.lol.EsportsMainViewModel;
import com.sysano.dakgg.ui.main.esports.lol.ranking.RankingViewModel;
import com.sysano.dakgg.ui.main.esports.lol.schedule.ScheduleViewModel;
import com.sysano.dakgg.ui.main.esports.lol.schedule.league.detail.EsportsLOLLeagueDetailViewModel;
import com.sysano.dakgg.ui.main.esports.lol.schedule.match.detail.EsportsLOLMatchDetailViewModel;
import com.sysano.dakgg.ui.main.lol.LOLMainViewModel;
import com.sysano.dakgg.ui.main.lol.home.LOLHomeViewModel;
import com.sysano.dakgg.ui.main.lol.web.ElbeZoViewViewModel;
import com.sysano.dakgg.ui.main.record.search.RecordSearchViewModel;
import com.sysano.dakgg.ui.main.record.search.choice.RecordSearchChoiceBottomViewModel;
import com.sysano.dakgg.ui.main.record.search.history.RecordSearchHistoryViewModel;
import com.sysano.dakgg.ui.main.record.search.web.RecordSearchWebViewViewModel;
import com.sysano.dakgg.ui.main.record.web.RecordMainViewModel;
import com.sysano.dakgg.ui.main.tft.TFTMainViewModel;
import com.sysano.dakgg.ui.main.tft.home.TFTHomeViewModel;
import com.sysano.dakgg.ui.main.tft.web.TFTWebViewViewModel;
import com.sysano.dakgg.ui.main.tft.widget.PrilaZaViewModel;
import com.sysano.dakgg.ui.main.valo.VALOMainViewModel;
import com.sysano.dakgg.ui.main.valo.debug.ValoTestViewModel;
import com.sysano.dakgg.ui.main.valo.home.VALOHomeViewModel;
import com.sysano.dakgg.ui.main.valo.shop.accessory.VALOAccessoryViewModel;
import com.sysano.dakgg.ui.main.valo.shop.bundle.VALOBundleViewModel;
import com.sysano.dakgg.ui.main.valo.shop.daily.VALODailyShopViewModel;
import com.sysano.dakgg.ui.main.valo.shop.detail.VALOWeaponDetailViewModel;
import com.sysano.dakgg.ui.main.valo.shop.inventory.VALOInventoryViewModel;
import com.sysano.dakgg.ui.main.valo.shop.login.VALOLoginViewModel;
import com.sysano.dakgg.ui.main.valo.shop.night.VALONightMarketViewModel;
import com.sysano.dakgg.ui.main.valo.shop.ranking.VALOSkinRankingViewModel;
import com.sysano.dakgg.ui.main.valo.shop.wishlist.VALOWishlistViewModel;
import com.sysano.dakgg.ui.main.valo.web.VALOWebViewViewModel;
import com.sysano.dakgg.ui.notification.NotificationViewModel;
import com.sysano.dakgg.ui.setting.SettingViewModel;
import com.sysano.dakgg.ui.setting.alarm.AlarmViewModel;
import com.google.common.collect.ImmutableMap;
import initializer.SplashInitializer;
import startup.StartupTask;

/**
 * The only instance state is the AppComponent reference and the provider fields. Each provider
 * also keeps a back-reference to this instance, so cases in SwitchingProvider.get can read
 * singletonCImpl and call provideValoLikeCountUseCase through it.
 */
public final class ViewModelFactoryComponent extends BaseBroadcastReceiver {
  /**
   * Shared app-level component that every SwitchingProvider receives as its appComponent. Code
   * that reads viewModelComponent.singletonCImpl therefore reaches the same object as
   * appComponent.
   */
  public final AppComponent singletonCImpl;
  /**
   * Each provider field is assigned exactly once in initialize. Its id there must equal the case
   * in SwitchingProvider.get that builds the view model named by the field and by its map key;
   * otherwise the map returns a provider that builds the wrong class. The fields use the raw
   * SwitchingProvider type, so get() on them is not type-checked at compile time.
   */
  public SwitchingProvider alarmViewModelProvider;
  public SwitchingProvider esportsLolLeagueDetailViewModelProvider;
  public SwitchingProvider esportsLolMatchDetailViewModelProvider;
  public SwitchingProvider esportsMainViewModelProvider;
  public SwitchingProvider lolHomeViewModelProvider;
  public SwitchingProvider lolMainViewModelProvider;
  public SwitchingProvider elbeZoViewViewModelProvider;
  public SwitchingProvider mainViewModelProvider;
  public SwitchingProvider notificationViewModelProvider;
  public SwitchingProvider onBoardingViewModelProvider;
  public SwitchingProvider rankingViewModelProvider;
  public SwitchingProvider recordMainViewModelProvider;
  public SwitchingProvider recordSearchChoiceBottomViewModelProvider;
  public SwitchingProvider recordSearchHistoryViewModelProvider;
  public SwitchingProvider recordSearchViewModelProvider;
  public SwitchingProvider recordSearchWebViewViewModelProvider;
  public SwitchingProvider scheduleViewModelProvider;
  public SwitchingProvider selectServiceBottomViewModelProvider;
  public SwitchingProvider settingViewModelProvider;
  public SwitchingProvider splashViewModelProvider;
  public SwitchingProvider tftHomeViewModelProvider;
  public SwitchingProvider tftMainViewModelProvider;
  public SwitchingProvider tftWebViewViewModelProvider;
  public SwitchingProvider prilaZaViewModelProvider;
  public SwitchingProvider valoAccessoryViewModelProvider;
  public SwitchingProvider valoBundleViewModelProvider;
  public SwitchingProvider valoDailyShopViewModelProvider;
  public SwitchingProvider valoHomeViewModelProvider;
  public SwitchingProvider valoInventoryViewModelProvider;
  public SwitchingProvider valoLoginViewModelProvider;
  public SwitchingProvider valoMainViewModelProvider;
  public SwitchingProvider valoNightMarketViewModelProvider;
  public SwitchingProvider valoSkinRankingViewModelProvider;
  public SwitchingProvider valoWeaponDetailViewModelProvider;
  public SwitchingProvider valoWebViewViewModelProvider;
  public SwitchingProvider valoWishlistViewModelProvider;
  public SwitchingProvider valoTestViewModelProvider;

  /**
   * The activityRetainedCImpl argument is not stored or read here; only singletonCImpl is kept.
   */
  public ViewModelFactoryComponent(AppComponent singletonCImpl,
      ActivityRetainedComponent activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;

    // Runs after singletonCImpl is assigned, because initialize hands that reference to every
    // provider. Reading a provider field before this call would give null.
    initialize();
  }

  /**
   * Unchecked warnings are suppressed because the generic SwitchingProvider is stored in raw-typed
   * fields.
   */
  @SuppressWarnings("unchecked")
  private void initialize() {
    // Ids run from 0 to 36 with no gaps, one per view model, in the same order as the map entries
    // and the switch cases. For example, alarmViewModelProvider gets id 0, so its get() reaches
    // case 0 and returns an AlarmViewModel.
    this.alarmViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 0);
    this.esportsLolLeagueDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 1);
    this.esportsLolMatchDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 2);
    this.esportsMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 3);
    this.lolHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 4);
    this.lolMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 5);
    this.elbeZoViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 6);
    this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 7);
    this.notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 8);
    this.onBoardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 9);
    this.rankingViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 10);
    this.recordMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 11);
    this.recordSearchChoiceBottomViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 12);
    this.recordSearchHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 13);
    this.recordSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 14);
    this.recordSearchWebViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 15);
    this.scheduleViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 16);
    this.selectServiceBottomViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 17);
    this.settingViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 18);
    this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 19);
    this.tftHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 20);
    this.tftMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 21);
    this.tftWebViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 22);
    this.prilaZaViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 23);
    this.valoAccessoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 24);
    this.valoBundleViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 25);
    this.valoDailyShopViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 26);
    this.valoHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 27);
    this.valoInventoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 28);
    // Id 29 ties this provider to the case that assembles VALOLoginViewModel from authentication,
    // regional and weapon repositories.
    this.valoLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 29);
    this.valoMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 30);
    this.valoNightMarketViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 31);
    this.valoSkinRankingViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 32);
    this.valoWeaponDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 33);
    this.valoWebViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 34);
    this.valoWishlistViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 35);
    // Id 36 is the highest id. Any id outside 0 to 36 would reach the default branch in get() and
    // throw.
    this.valoTestViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 36);
  }

  /**
   * Builds a new VALOLikeCountUseCase on every call from two parts: the local repository that
   * AppComponent.createValoLocalRepository makes from the component's singletonCImpl, and a fresh
   * FireStoreRepositoryImpl. It is static and takes the component explicitly so that
   * SwitchingProvider cases 25, 26, 31, 33 and 35 can call it through their viewModelComponent
   * reference.
   */
  public static VALOLikeCountUseCase provideValoLikeCountUseCase(ViewModelFactoryComponent component) {
    return new VALOLikeCountUseCase(AppComponent.createValoLocalRepository(component.singletonCImpl), new FireStoreRepositoryImpl());
  }

  // Providers keyed by the fully qualified view model class name.
  @Override
  public final ImmutableMap viewModelProviderMap() {
    // The expected size of 37 is only a capacity hint and matches the 37 entries. Guava's
    // ImmutableMap builder throws at build() if two keys are equal, and throws on put if a value
    // is null, so initialize must already have run. Lookup example: the key
    // "com.sysano.dakgg.ui.main.valo.shop.login.VALOLoginViewModel" returns
    // valoLoginViewModelProvider, whose id 29 makes get() return a new VALOLoginViewModel. A new
    // map is built on each call, but it holds the same provider objects each time.
    return ImmutableMap.builderWithExpectedSize(37).put("com.sysano.dakgg.ui.setting.alarm.AlarmViewModel", alarmViewModelProvider).put("com.sysano.dakgg.ui.main.esports.lol.schedule.league.detail.EsportsLOLLeagueDetailViewModel", esportsLolLeagueDetailViewModelProvider).put("com.sysano.dakgg.ui.main.esports.lol.schedule.match.detail.EsportsLOLMatchDetailViewModel", esportsLolMatchDetailViewModelProvider).put("com.sysano.dakgg.ui.main.esports.lol.EsportsMainViewModel", esportsMainViewModelProvider).put("com.sysano.dakgg.ui.main.lol.home.LOLHomeViewModel", lolHomeViewModelProvider).put("com.sysano.dakgg.ui.main.lol.LOLMainViewModel", lolMainViewModelProvider).put("com.sysano.dakgg.ui.main.lol.web.ElbeZoViewViewModel", elbeZoViewViewModelProvider).put("com.sysano.dakgg.ui.main.MainViewModel", mainViewModelProvider).put("com.sysano.dakgg.ui.notification.NotificationViewModel", notificationViewModelProvider).put("com.sysano.dakgg.ui.intro.onboarding.OnBoardingViewModel", onBoardingViewModelProvider).put("com.sysano.dakgg.ui.main.esports.lol.ranking.RankingViewModel", rankingViewModelProvider).put("com.sysano.dakgg.ui.main.record.web.RecordMainViewModel", recordMainViewModelProvider).put("com.sysano.dakgg.ui.main.record.search.choice.RecordSearchChoiceBottomViewModel", recordSearchChoiceBottomViewModelProvider).put("com.sysano.dakgg.ui.main.record.search.history.RecordSearchHistoryViewModel", recordSearchHistoryViewModelProvider).put("com.sysano.dakgg.ui.main.record.search.RecordSearchViewModel", recordSearchViewModelProvider).put("com.sysano.dakgg.ui.main.record.search.web.RecordSearchWebViewViewModel", recordSearchWebViewViewModelProvider).put("com.sysano.dakgg.ui.main.esports.lol.schedule.ScheduleViewModel", scheduleViewModelProvider).put("com.sysano.dakgg.ui.main.dock.SelectServiceBottomViewModel", selectServiceBottomViewModelProvider).put("com.sysano.dakgg.ui.setting.SettingViewModel", settingViewModelProvider).put("com.sysano.dakgg.ui.intro.splash.SplashViewModel", splashViewModelProvider).put("com.sysano.dakgg.ui.main.tft.home.TFTHomeViewModel", tftHomeViewModelProvider).put("com.sysano.dakgg.ui.main.tft.TFTMainViewModel", tftMainViewModelProvider).put("com.sysano.dakgg.ui.main.tft.web.TFTWebViewViewModel", tftWebViewViewModelProvider).put("com.sysano.dakgg.ui.main.tft.widget.PrilaZaViewModel", prilaZaViewModelProvider).put("com.sysano.dakgg.ui.main.valo.shop.accessory.VALOAccessoryViewModel", valoAccessoryViewModelProvider).put("com.sysano.dakgg.ui.main.valo.shop.bundle.VALOBundleViewModel", valoBundleViewModelProvider).put("com.sysano.dakgg.ui.main.valo.shop.daily.VALODailyShopViewModel", valoDailyShopViewModelProvider).put("com.sysano.dakgg.ui.main.valo.home.VALOHomeViewModel", valoHomeViewModelProvider).put("com.sysano.dakgg.ui.main.valo.shop.inventory.VALOInventoryViewModel", valoInventoryViewModelProvider).put("com.sysano.dakgg.ui.main.valo.shop.login.VALOLoginViewModel", valoLoginViewModelProvider).put("com.sysano.dakgg.ui.main.valo.VALOMainViewModel", valoMainViewModelProvider).put("com.sysano.dakgg.ui.main.valo.shop.night.VALONightMarketViewModel", valoNightMarketViewModelProvider).put("com.sysano.dakgg.ui.main.valo.shop.ranking.VALOSkinRankingViewModel", valoSkinRankingViewModelProvider).put("com.sysano.dakgg.ui.main.valo.shop.detail.VALOWeaponDetailViewModel", valoWeaponDetailViewModelProvider).put("com.sysano.dakgg.ui.main.valo.web.VALOWebViewViewModel", valoWebViewViewModelProvider).put("com.sysano.dakgg.ui.main.valo.shop.wishlist.VALOWishlistViewModel", valoWishlistViewModelProvider).put("com.sysano.dakgg.ui.main.valo.debug.ValoTestViewModel", valoTestViewModelProvider).build();
  }

    // Builds the view model selected by providerId.
    public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
    /**
     * Source of the shared dependencies. In initialize it is always the same object as
     * viewModelComponent.singletonCImpl.
     */
    public final AppComponent appComponent;

    /**
     * Back-reference used by cases that need singletonCImpl or provideValoLikeCountUseCase.
     */
    public final ViewModelFactoryComponent viewModelComponent;

    /**
     * Selects the switch case in get(). It is fixed at construction, so each provider always
     * builds the same view model class.
     */
    public final int providerId;

    public SwitchingProvider(AppComponent appComponent,
        ViewModelFactoryComponent viewModelComponent, int providerId) {
      this.appComponent = appComponent;
      this.viewModelComponent = viewModelComponent;
      this.providerId = providerId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // Every call constructs a new view model instance; the provider caches nothing itself.
      // Whether the dependencies fetched through appComponent's providers are shared between
      // instances depends on those providers.
      switch (providerId) {
        case 0: {
          // Case 0 receives a new FireStoreRepositoryImpl and an alarm manager from
          // appComponent.createAlarmManager, together with the i18n and firebase properties.
          return (T) new AlarmViewModel(appComponent.i18nProperties.get(), appComponent.firebaseProperties.get(), new FireStoreRepositoryImpl(), appComponent.createAlarmManager());
        }

        case 1: {
          return (T) new EsportsLOLLeagueDetailViewModel(appComponent.localPreferences.get(), appComponent.i18nProperties.get(), appComponent.menuProperties.get());
        }

        case 2: {
          return (T) new EsportsLOLMatchDetailViewModel(appComponent.localPreferences.get(), appComponent.i18nProperties.get(), appComponent.menuProperties.get());
        }

        case 3: {
          // Case 3 calls createEsportsRepository three times: twice to build the yearly and
          // monthly schedule use cases, and once for the repository passed directly. Two of the
          // calls go through viewModelComponent.singletonCImpl and one through appComponent, which
          // is the same object.
          return (T) new EsportsMainViewModel(new GetLeagueScheduleYearUseCase(AppComponent.createEsportsRepository(this.viewModelComponent.singletonCImpl)), new GetLeagueScheduleMonthUseCase(AppComponent.createEsportsRepository(this.viewModelComponent.singletonCImpl)), AppComponent.createEsportsRepository(appComponent), appComponent.i18nProperties.get(), appComponent.appFirstRunProperties.get());
        }

        case 4: {
          return (T) new LOLHomeViewModel(appComponent.localPreferences.get(), appComponent.i18nProperties.get(), appComponent.menuProperties.get());
        }

        case 5: {
          return (T) new LOLMainViewModel(appComponent.localPreferences.get(), appComponent.i18nProperties.get(), appComponent.menuProperties.get());
        }

        case 6: {
          return (T) new ElbeZoViewViewModel(appComponent.localPreferences.get(), appComponent.i18nProperties.get(), appComponent.menuProperties.get());
        }

        case 7: {
          return (T) new MainViewModel(appComponent.localPreferences.get(), appComponent.firebaseProperties.get(), appComponent.menuProperties.get(), appComponent.createFcmRepository());
        }

        case 8: {
          return (T) new NotificationViewModel(appComponent.createFcmRepository(), appComponent.i18nProperties.get());
        }

        case 9: {
          // Case 9 sets gameDockProperties as a field after the constructor returns, so
          // OnBoardingViewModel's constructor cannot read it. It is only set by the time the
          // instance is returned.
          OnBoardingViewModel model = new OnBoardingViewModel(appComponent.firebaseProperties.get(), appComponent.i18nProperties.get());
          model.gameDockProperties = viewModelComponent.singletonCImpl.gameDockProperties.get();
          return (T) model;
        }

        case 10: {
          return (T) new RankingViewModel(new ShowLOLLeagueRankingUseCase(AppComponent.createEsportsRepository(this.viewModelComponent.singletonCImpl)), AppComponent.createEsportsRepository(appComponent), appComponent.i18nProperties.get());
        }

        case 11: {
          return (T) new RecordMainViewModel(appComponent.localPreferences.get(), appComponent.i18nProperties.get(), appComponent.menuProperties.get());
        }

        case 12: {
          return (T) new RecordSearchChoiceBottomViewModel();
        }

        case 13: {
          // Cases 13 and 14 use a no-argument constructor followed by field assignment of the DAO
          // and the game preferences. Code that reads recordHistoryDao or gameProperties must run
          // after get() returns, not during construction.
          RecordSearchHistoryViewModel model = new RecordSearchHistoryViewModel();
          model.recordHistoryDao = viewModelComponent.singletonCImpl.recordStatsDao.get();
          model.gameProperties = viewModelComponent.singletonCImpl.localPreferences.get();
          return (T) model;
        }

        case 14: {
          RecordSearchViewModel model = new RecordSearchViewModel();
          model.recordHistoryDao = viewModelComponent.singletonCImpl.recordStatsDao.get();
          model.gameProperties = viewModelComponent.singletonCImpl.localPreferences.get();
          return (T) model;
        }

        case 15: {
          return (T) new RecordSearchWebViewViewModel(appComponent.localPreferences.get(), appComponent.menuProperties.get());
        }

        case 16: {
          // Case 16 builds GetMatchScheduleUseCase over a new esports repository. It then assigns
          // the value of i18nProperties to the adState field after construction.
          ScheduleViewModel model = new ScheduleViewModel(new GetMatchScheduleUseCase(AppComponent.createEsportsRepository(viewModelComponent.singletonCImpl)));
          model.adState = viewModelComponent.singletonCImpl.i18nProperties.get();
          return (T) model;
        }

        case 17: {
          // Case 17 fills two fields after the no-argument constructor: game preferences and
          // gameDockProperties.
          SelectServiceBottomViewModel model = new SelectServiceBottomViewModel();
          model.gameProperties = viewModelComponent.singletonCImpl.localPreferences.get();
          model.gameDockProperties = viewModelComponent.singletonCImpl.gameDockProperties.get();
          return (T) model;
        }

        case 18: {
          // Cases 12 and 18 need no dependencies and return a plain new instance.
          return (T) new SettingViewModel();
        }

        case 19: {
          // Case 19 wraps a new StartupTask(0) and the api_base_url string resource, read from
          // appComponent.application, in a SplashInitializer. The resource is read on every get(),
          // so the application must already be available when this provider runs.
          return (T) new SplashViewModel(new SplashInitializer(new StartupTask(0), appComponent.application.getString(com.sysano.dakgg.R.string.api_base_url)), appComponent.i18nProperties.get(), appComponent.menuProperties.get(), appComponent.calbeVikProperties.get());
        }

        case 20: {
          return (T) new TFTHomeViewModel(appComponent.localPreferences.get(), appComponent.i18nProperties.get(), appComponent.menuProperties.get());
        }

        case 21: {
          return (T) new TFTMainViewModel(appComponent.localPreferences.get(), appComponent.i18nProperties.get(), appComponent.menuProperties.get());
        }

        case 22: {
          return (T) new TFTWebViewViewModel(appComponent.localPreferences.get(), appComponent.i18nProperties.get(), appComponent.menuProperties.get());
        }

        case 23: {
          return (T) new PrilaZaViewModel(appComponent.i18nProperties.get(), appComponent.menuProperties.get());
        }

        case 24: {
          return (T) new VALOAccessoryViewModel(appComponent.i18nProperties.get(), appComponent.calbeVikProperties.get());
        }

        case 25: {
          // The VALO shop cases 25, 26, 31, 33 and 35 pass
          // provideValoLikeCountUseCase(viewModelComponent) together with a separate
          // createValoLocalRepository(appComponent) call. Each view model therefore receives a
          // like-count use case with its own Firestore repository instance. The local repository
          // passed directly comes from a separate call, apart from the one inside the use case.
          return (T) new VALOBundleViewModel(appComponent.i18nProperties.get(), appComponent.calbeVikProperties.get(), AppComponent.createValoLocalRepository(appComponent), ViewModelFactoryComponent.provideValoLikeCountUseCase(this.viewModelComponent));
        }

        case 26: {
          // Besides the like-count use case, case 26 also passes a further new
          // FireStoreRepositoryImpl of its own.
          return (T) new VALODailyShopViewModel(appComponent.i18nProperties.get(), appComponent.calbeVikProperties.get(), AppComponent.createValoLocalRepository(appComponent), ViewModelFactoryComponent.provideValoLikeCountUseCase(this.viewModelComponent), new FireStoreRepositoryImpl());
        }

        case 27: {
          return (T) new VALOHomeViewModel(appComponent.localPreferences.get(), appComponent.i18nProperties.get(), appComponent.menuProperties.get());
        }

        case 28: {
          return (T) new VALOInventoryViewModel(appComponent.i18nProperties.get(), appComponent.calbeVikProperties.get(), new FireStoreRepositoryImpl());
        }

        case 29: {
          // Case 29 wires every remote source for login: a VALO auth repository and a Riot auth
          // repository, each over its own data source and service. It also builds a
          // VALORepositoryImpl over four regional data sources in the order KR, EU, NA, AP, a
          // weapons repository, and the FCM repository. The regional order must match the
          // constructor's parameter order, because all four arguments are data-source objects.
          return (T) new VALOLoginViewModel(appComponent.i18nProperties.get(), appComponent.calbeVikProperties.get(), new VALOAuthRepositoryImpl(new VALOAuthDataSource(appComponent.valoAuthService.get())), new RiotAuthRepositoryImpl(new RiotAuthDataSource(appComponent.riotAuthService.get())), new VALORepositoryImpl(new VALOKrDataSource(appComponent.valoKrService.get()), new VALOEuDataSource(appComponent.valoEuService.get()), new VALONaDataSource(appComponent.valoNaService.get()), new VALOApDataSource(appComponent.valoApService.get())), new VALOWeaponsRepositoryImpl(new VALOWeaponsDataSource(appComponent.valoWeaponsService.get())), appComponent.createFcmRepository());
        }

        case 30: {
          // Case 30 combines preferences, menu and calbeVik properties with the local repository,
          // a new Firestore repository, a weapons repository over its own data source, and the
          // alarm from createValoAlarm.
          return (T) new VALOMainViewModel(appComponent.i18nProperties.get(), appComponent.localPreferences.get(), appComponent.menuProperties.get(), appComponent.calbeVikProperties.get(), AppComponent.createValoLocalRepository(appComponent), new FireStoreRepositoryImpl(), new VALOWeaponsRepositoryImpl(new VALOWeaponsDataSource(appComponent.valoWeaponsService.get())), appComponent.createValoAlarm());
        }

        case 31: {
          return (T) new VALONightMarketViewModel(appComponent.i18nProperties.get(), appComponent.calbeVikProperties.get(), AppComponent.createValoLocalRepository(appComponent), ViewModelFactoryComponent.provideValoLikeCountUseCase(this.viewModelComponent), new FireStoreRepositoryImpl());
        }

        case 32: {
          return (T) new VALOSkinRankingViewModel(appComponent.i18nProperties.get(), appComponent.calbeVikProperties.get(), new FireStoreRepositoryImpl());
        }

        case 33: {
          // Case 33 differs from the other shop cases by taking a VALOHitCountUseCase backed by
          // its own new FireStoreRepositoryImpl.
          return (T) new VALOWeaponDetailViewModel(appComponent.i18nProperties.get(), appComponent.calbeVikProperties.get(), AppComponent.createValoLocalRepository(appComponent), ViewModelFactoryComponent.provideValoLikeCountUseCase(this.viewModelComponent), new VALOHitCountUseCase(new FireStoreRepositoryImpl()));
        }

        case 34: {
          return (T) new VALOWebViewViewModel(appComponent.localPreferences.get(), appComponent.i18nProperties.get(), appComponent.menuProperties.get());
        }

        case 35: {
          return (T) new VALOWishlistViewModel(appComponent.i18nProperties.get(), appComponent.calbeVikProperties.get(), AppComponent.createValoLocalRepository(appComponent), ViewModelFactoryComponent.provideValoLikeCountUseCase(this.viewModelComponent), new FireStoreRepositoryImpl());
        }

        case 36: {
          // Case 36 is the only case that uses prefsStore and createTestAlarm.
          return (T) new ValoTestViewModel(appComponent.prefsStore.get(), appComponent.createTestAlarm(), appComponent.calbeVikProperties.get());
        }

        // Only ids 0 to 36 have a case. Another id throws AssertionError carrying the id, rather
        // than returning null. Because the casts above are unchecked, a view model class that does
        // not match T surfaces as a ClassCastException at the caller, not here.
        default: throw new AssertionError(providerId);
      }
    }
  }
}

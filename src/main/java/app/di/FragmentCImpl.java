/*
 * Fills the injected fields of each entry-point fragment from the process-wide stores held by the
 * singleton component. Most service pages go through inject(BaseFragment), which sets the i18n,
 * game and menu stores. Some pages then also get the first-run store or the alarm manager, and
 * fragments with nothing to inject get empty methods. The Builder requires a fragment before
 * build(), and view components created here receive the whole chain of parents so they reach the
 * same singletons.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.Preconditions;

import com.sysano.dakgg.ui.main.esports.lol.ranking.dock.BaseDialogFragment;
import com.sysano.dakgg.ui.main.esports.lol.ranking.dock.RankingSplitDockFragment;
import com.sysano.dakgg.ui.main.esports.lol.schedule.ScheduleFragment;

import esports.schedule.state.ScheduleFragmentComponent;
import ui.ranking.state.RankingActionListener;

/**
 * Hilt's FragmentC: one per fragment instance, a child of its activity's component. It implements
 * the injector interface of every @AndroidEntryPoint fragment; the injector methods without an
 * argument inject the fragment this component was built for.
 */
public final class FragmentCImpl implements dagger.hilt.android.components.FragmentComponent,
    GeneratedComponent, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
    com.sysano.dakgg.ui.main.dock.SelectServiceBottomFragment_GeneratedInjector,
    app.navigation.SplashNavigator, app.ui.onboarding.OnBoardingFragmentCallback,
    ScheduleFragmentComponent, RankingActionListener, BaseDialogFragment.Injector,
    com.sysano.dakgg.ui.common.dock.Hilt_PermissionRequestDockFragment.Injector,
    app.base.FragmentInjector, esports.nav.EsportsMainFragmentComponent,
    app.notification2.FragmentComponent, com.sysano.dakgg.ui.setting.Hilt_SettingFragment.Injector,
    e5.RecordSearchHistoryComponent,
    com.sysano.dakgg.ui.main.record.search.web.Hilt_RecordSearchWebViewFragment.Injector,
    com.sysano.dakgg.ui.main.valo.shop.policy.Hilt_VALOPolicyInfoFragment.Injector,
    com.sysano.dakgg.ui.main.valo.shop.accessory.Hilt_VALOAccessoryFragment.Injector,
    com.sysano.dakgg.ui.main.valo.shop.night.Hilt_VALONightMarketFragment.Injector,
    com.sysano.dakgg.ui.main.valo.shop.inventory.Hilt_VALOInventoryFragment.Injector,
    com.sysano.dakgg.ui.main.valo.shop.ranking.Hilt_VALOSkinRankingFragment.Injector,
    com.sysano.dakgg.ui.main.valo.shop.wishlist.Hilt_VALOWishlistFragment.Injector,
    com.sysano.dakgg.ui.main.record.web.Hilt_RecordMainFragment.Injector,
    com.sysano.dakgg.ui.main.lol.home.Hilt_LOLHomeFragment.Injector, lolmain.LOLMainFragmentComponent,
    com.sysano.dakgg.ui.main.tft.Hilt_TFTMainFragment.Injector,
    com.sysano.dakgg.ui.main.tft.home.Hilt_TFTHomeFragment.Injector,
    com.sysano.dakgg.ui.main.tft.web.Hilt_TFTWebViewFragment.Injector,
    com.sysano.dakgg.ui.main.tft.widget.Hilt_PrilaZaFragment.Injector,
    com.sysano.dakgg.ui.main.valo.home.Hilt_VALOHomeFragment.Injector,
    com.sysano.dakgg.ui.main.valo.shop.login.Hilt_VALOLoginFragment.Injector,
    com.sysano.dakgg.ui.main.valo.web.Hilt_VALOWebViewFragment.Injector,
    com.sysano.dakgg.ui.main.valo.shop.daily.Hilt_VALODailyShopFragment.Injector,
    com.sysano.dakgg.ui.main.valo.shop.bundle.BaseAbstractFragment.Injector, app.ui.valo.Refreshable {
  // The three parents are fixed at construction and handed on to child builders.
  public final AppComponent singletonCImpl;

  public final ActivityRetainedComponent activityRetainedCImpl;

  public final ActivityCImpl activityCImpl;

  // Never null, because the Builder rejects null and refuses to build without a fragment.
  public final Fragment fragment;

  public FragmentCImpl(AppComponent singletonCImpl,
      ActivityRetainedComponent activityRetainedCImpl, ActivityCImpl activityCImpl,
      Fragment fragment) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
    this.fragment = fragment;
  }

  @Override
  public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Delegates to the activity component, so a fragment's default view-model factory comes from
    // its activity's.
    return activityCImpl.getHiltInternalFactoryFactory();
  }

  @Override
  public void navigateFromSplash(com.sysano.dakgg.ui.intro.splash.SplashFragment splashFragment) {
    // Only the first-run store is set here; it is the singleton instance, the same one the
    // application receives.
    splashFragment.appFirstRunProperties = singletonCImpl.appFirstRunProperties.get();
  }

  // OnBoardingFragment has no @Inject field.
  @Override
  public void onFragmentReady(com.sysano.dakgg.ui.intro.onboarding.OnBoardingFragment onBoardingFragment) {
  }

  // SelectServiceBottomFragment has no @Inject field.
  @Override
  public void injectSelectServiceBottomFragment(
      com.sysano.dakgg.ui.main.dock.SelectServiceBottomFragment fragment) {
  }

  @Override
  public void onScheduleChanged(ScheduleFragment fragment) {
    // Gets the same i18n instance as every other fragment and the application, so they all share
    // its state.
    fragment.i18nProperties = singletonCImpl.i18nProperties.get();
  }

  // EsportsMainFragment has no @Inject field.
  @Override
  public void injectFragment() {
  }

  // RankingFragment has no @Inject field.
  @Override
  public void onAction() {
  }

  @Override
  public void injectRankingSplitDockFragment(RankingSplitDockFragment fragment) {
    // Sets its fields directly: it gets the i18n and game stores but not the menu store.
    fragment.i18nProperties = singletonCImpl.i18nProperties.get();
    fragment.gameProperties = singletonCImpl.localPreferences.get();
  }

  @Override
  public void attachTo(com.sysano.dakgg.ui.notification.NotificationFragment fragment) {
    fragment.gameProperties = singletonCImpl.localPreferences.get();
    fragment.i18nProperties = singletonCImpl.i18nProperties.get();
  }

  @Override
  public void injectSettingFragment(com.sysano.dakgg.ui.setting.SettingFragment fragment) {
    // Unlike inject(BaseFragment), this gets the Firebase store and no game store.
    fragment.firebaseProperties = singletonCImpl.firebaseProperties.get();
    fragment.i18nProperties = singletonCImpl.i18nProperties.get();
    fragment.menuProperties = singletonCImpl.menuProperties.get();
  }

  // The TFT main screen and its pages have BaseFragment's fields; the home adds the first-run store.
  @Override
  public void injectTFTMainFragment(com.sysano.dakgg.ui.main.tft.TFTMainFragment fragment) {
    // Resolves to inject(BaseFragment), so TFTMainFragment gets exactly the three base stores.
    inject(fragment);
  }

  @Override
  public void injectTFTHomeFragment(com.sysano.dakgg.ui.main.tft.home.TFTHomeFragment fragment) {
    inject(fragment);
    // Set after the base fields; the order does not matter, because no field depends on another.
    fragment.appFirstRunProperties = singletonCImpl.appFirstRunProperties.get();
  }

  @Override
  public void injectTFTWebViewFragment(com.sysano.dakgg.ui.main.tft.web.TFTWebViewFragment fragment) {
    inject(fragment);
  }

  @Override
  public void injectPrilaZaFragment(com.sysano.dakgg.ui.main.tft.widget.PrilaZaFragment fragment) {
    inject(fragment);
  }

  @Override
  public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
    // Passes this component, so views inside the fragment get a component whose parent is this
    // fragment's component.
    return new ViewCImpl.WithFragmentBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl,
        this);
  }

  // The fields of BaseFragment, the base of the service pages.
  // VALOPolicyInfoFragment has only BaseFragment's fields.
  @Override
  public void injectVALOPolicyInfoFragment(com.sysano.dakgg.ui.main.valo.shop.policy.VALOPolicyInfoFragment fragment) {
    inject(fragment);
  }

  // The VALO shop pages below have only BaseFragment's fields.
  @Override
  public void injectVALOAccessoryFragment(com.sysano.dakgg.ui.main.valo.shop.accessory.VALOAccessoryFragment fragment) {
    inject(fragment);
  }

  @Override
  public void injectVALONightMarketFragment(com.sysano.dakgg.ui.main.valo.shop.night.VALONightMarketFragment fragment) {
    inject(fragment);
  }

  @Override
  public void injectVALOInventoryFragment(com.sysano.dakgg.ui.main.valo.shop.inventory.VALOInventoryFragment fragment) {
    inject(fragment);
  }

  @Override
  public void injectVALOSkinRankingFragment(com.sysano.dakgg.ui.main.valo.shop.ranking.VALOSkinRankingFragment fragment) {
    inject(fragment);
  }

  @Override
  public void injectVALOWishlistFragment(com.sysano.dakgg.ui.main.valo.shop.wishlist.VALOWishlistFragment fragment) {
    inject(fragment);
  }

  @Override
  public void inject(com.sysano.dakgg.ui.base.BaseFragment fragment) {
    // Every page routed here receives these three singletons, so a new field on the base page
    // needs one line here to reach all of them.
    fragment.i18nProperties = singletonCImpl.i18nProperties.get();
    fragment.gameProperties = singletonCImpl.localPreferences.get();
    fragment.menuProperties = singletonCImpl.menuProperties.get();
  }

  @Override
  public void injectRecordSearchWebViewFragment(com.sysano.dakgg.ui.main.record.search.web.RecordSearchWebViewFragment fragment) {
    inject(fragment);
  }

  // RecordSearchHistoryFragment has no @Inject field.
  @Override
  public void accept(com.sysano.dakgg.ui.main.record.search.history.RecordSearchHistoryFragment fragment) {
  }

  public static final class Builder implements FragmentComponentBuilder {
    private final AppComponent singletonCImpl;

    private final ActivityRetainedComponent activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    Builder(AppComponent singletonCImpl, ActivityRetainedComponent activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public Builder fragment(Fragment fragment) {
      // Rejects null straight away, so the failure points at the caller that passed it.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentCImpl build() {
      // Covers a build() call made without fragment() ever being called, since the field starts
      // out null.
      Preconditions.checkState(fragment != null, "Fragment must be set");
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  @Override
  public void injectPermissionRequestDockFragment(com.sysano.dakgg.ui.common.dock.PermissionRequestDockFragment instance) {
    // Uses a setter rather than a direct field assignment, and injects only the i18n store.
    instance.setI18nProperties(singletonCImpl.i18nProperties.get());
  }

  @Override
  public void injectRecordMainFragment(com.sysano.dakgg.ui.main.record.web.RecordMainFragment fragment) {
    inject(fragment);
    // The Record page, the LOL home page and the VALO home page each add the same first-run
    // singleton on top of the base stores.
    fragment.appFirstRunProperties = singletonCImpl.appFirstRunProperties.get();
  }

  @Override
  public void injectLOLHomeFragment(com.sysano.dakgg.ui.main.lol.home.LOLHomeFragment fragment) {
    inject(fragment);
    fragment.appFirstRunProperties = singletonCImpl.appFirstRunProperties.get();
  }

  // LOLMainFragment has no @Inject field.
  @Override
  public void injectLOLMainFragment() {
  }

  @Override
  public void injectVALOHomeFragment(com.sysano.dakgg.ui.main.valo.home.VALOHomeFragment fragment) {
    inject(fragment);
    fragment.appFirstRunProperties = singletonCImpl.appFirstRunProperties.get();
  }

  @Override
  public void injectVALOLoginFragment(com.sysano.dakgg.ui.main.valo.shop.login.VALOLoginFragment fragment) {
    inject(fragment);
    // Gets the one process-wide alarm manager, the same object the application holds, so both see
    // the same scheduler state.
    fragment.alarmManager = singletonCImpl.createAlarmManager();
  }

  // VALOWebViewFragment has no @Inject field of its own.
  @Override
  public void injectVALOWebViewFragment(com.sysano.dakgg.ui.main.valo.web.VALOWebViewFragment fragment) {
    inject(fragment);
  }

  @Override
  public void injectVALODailyShopFragment(com.sysano.dakgg.ui.main.valo.shop.daily.VALODailyShopFragment fragment) {
    inject(fragment);
  }

  @Override
  public void injectVALOBundleFragment(com.sysano.dakgg.ui.main.valo.shop.bundle.VALOBundleFragment fragment) {
    // Gets only the three base stores, the same as the other shop pages.
    inject(fragment);
  }

  // VALOMainFragment's injector (Hilt_VALOMainFragment): it has no @Inject field.
  @Override
  public void refresh() {
  }
}

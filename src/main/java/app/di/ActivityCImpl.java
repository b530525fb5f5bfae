/*
 * Serves as the dependency-injection component for one activity: it holds the app-wide and
 * activity-retained components plus the activity, and fills each activity's injected members from
 * the app-wide providers. Its Builder requires the activity before build. The fragment and view
 * builders receive both parents and this component, so objects created under an activity share its
 * scope. The view-model builder receives only the two parents.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.Preconditions;

import intro.IntroActivityComponent;
import landalor.LeagueDetailNavigator;
import torvevia.MatchDetailListener;

import com.sysano.dakgg.ui.main.esports.lol.schedule.league.detail.EsportsLOLLeagueDetailActivity;

/**
 * Hilt's ActivityC: one per activity instance, built by the activity's ActivityComponentManager.
 * It implements the injector interface of every @AndroidEntryPoint activity; the injector
 * methods without an argument inject the activity this component was built for.
 */
public final class ActivityCImpl implements dagger.hilt.android.components.ActivityComponent,
    GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
    dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    ViewComponentManager.ViewComponentBuilderEntryPoint, IntroActivityComponent,
    main.MainActivityCallback, LeagueDetailNavigator, MatchDetailListener,
    com.sysano.dakgg.ui.setting.agreement.Hilt_TermsActivity.Injector,
    com.sysano.dakgg.ui.setting.language.Hilt_SelectLanguageActivity.Injector,
    com.sysano.dakgg.ui.setting.alarm.Hilt_AlarmActivity.Injector, valotest.ValoTestActivityInjector,
    activityinjection.ActivityComponent, weapondetail.VALOWeaponDetailActivityInjector,
    app.search.RecordSearchActivityComponent {
  /**
   * Parent components. Every injected value below is read from the app-wide one through a
   * provider's get call at injection time.
   */
  public final AppComponent singletonCImpl;

  public final ActivityRetainedComponent activityRetainedCImpl;

  public final Activity activity;

  public ActivityCImpl(AppComponent singletonCImpl,
      ActivityRetainedComponent activityRetainedCImpl, Activity activity) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activity = activity;
  }

  // IntroActivity has no @Inject field.
  @Override
  public void inject() {
  }

  // VALOWeaponDetailActivity has no @Inject field.
  @Override
  public void injectVALOWeaponDetailActivity() {
  }

  @Override
  public void attach(com.sysano.dakgg.ui.main.record.search.RecordSearchActivity activity) {
    // Fills the search activity's two fields; the field named gameProperties takes the
    // localPreferences provider's value.
    activity.gameProperties = singletonCImpl.localPreferences.get();
    activity.i18nProperties = singletonCImpl.i18nProperties.get();
  }

  @Override
  public void attachTo(com.sysano.dakgg.ui.main.MainActivity host) {
    // MainActivity gets the first-run properties and the localization; attachTo is its injector
    // method.
    host.appFirstRunProperties = singletonCImpl.appFirstRunProperties.get();
    host.i18nProperties = singletonCImpl.i18nProperties.get();
  }

  @Override
  public void onLeagueDetail(EsportsLOLLeagueDetailActivity activity) {
    // This activity receives its value through a setter rather than a field write.
    activity.setI18nProperties(singletonCImpl.i18nProperties.get());
  }

  // EsportsLOLMatchDetailActivity has no @Inject field.
  @Override
  public void onRefresh() {
  }

  @Override
  public void injectActivity(
      com.sysano.dakgg.ui.main.valo.shop.login.web.VALOWebViewLoginActivity activity) {
    // Sets three fields, each read from its provider when this runs; calling it again reassigns
    // them.
    activity.i18nProperties = singletonCImpl.i18nProperties.get();
    activity.menuProperties = singletonCImpl.menuProperties.get();
    activity.gameProperties = singletonCImpl.localPreferences.get();
  }

  // Hilt's by viewModels() factory: the view models of ViewModelFactoryComponent, built per request.
  @Override
  public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // A new factory is built on every call from the view-model key map and a view-model component
    // builder, both of which are also made fresh below.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
        getViewModelKeys(), getViewModelComponentBuilder());
  }

  // androidx.hilt's HiltViewModelFactory (hiltNavGraphViewModels) asks the activity for the same two.
  @Override
  public java.util.Map<Class<?>, Boolean> getViewModelKeys() {
    // The key map comes from ViewModelCBuilder with both parent components and is rebuilt on every
    // call.
    return ViewModelCBuilder.viewModelKeys(singletonCImpl, activityRetainedCImpl);
  }

  @Override
  public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
    // Each call returns a new builder, so no builder state is shared between requests.
    return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // Passes this component as the parent, so every fragment component can reach the activity's
    // bindings.
    return new FragmentCImpl.Builder(singletonCImpl, activityRetainedCImpl, this);
  }

  @Override
  public ViewComponentBuilder viewComponentBuilder() {
    // Views built in this activity get a component whose parent is this one, the same way
    // fragments do.
    return new ViewCImpl.Builder(singletonCImpl, activityRetainedCImpl, this);
  }

  /**
   * Collects the activity before building; the two parent components come from whoever constructs
   * the builder.
   */
  public static final class Builder implements ActivityComponentBuilder {
    private final AppComponent singletonCImpl;

    private final ActivityRetainedComponent activityRetainedCImpl;

    private Activity activity;

    Builder(AppComponent singletonCImpl, ActivityRetainedComponent activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public Builder activity(Activity activity) {
      // A null activity fails right here through checkNotNull rather than later at build.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityCImpl build() {
      // Calling build without an activity throws with this message.
      Preconditions.checkState(activity != null, "Activity must be set");
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  @Override
  public void injectTermsActivity(com.sysano.dakgg.ui.setting.agreement.TermsActivity instance) {
    // The terms activity is filled through setters, with its game properties taken from the
    // localPreferences provider.
    instance.setMenuProperties(singletonCImpl.menuProperties.get());
    instance.setGameProperties(singletonCImpl.localPreferences.get());
  }

  @Override
  public void injectSelectLanguageActivity(com.sysano.dakgg.ui.setting.language.SelectLanguageActivity instance) {
    // Language selection gets the localization and the firebase properties, both through setters.
    instance.setI18nProperties(singletonCImpl.i18nProperties.get());
    instance.setFirebaseProperties(singletonCImpl.firebaseProperties.get());
  }

  // AlarmActivity and ValoTestActivity have no @Inject field.
  @Override
  public void injectAlarmActivity(com.sysano.dakgg.ui.setting.alarm.AlarmActivity instance) {
  }

  @Override
  public void injectValoTestActivity() {
  }
}

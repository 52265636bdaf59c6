/*
 * Builds one TodayPresencePresenter for each component instance and places it into
 * TodayPresenceActivity. Builder requires an AppComponent and supplies a default module.
 * initialize sets up lazy adapters for MainEndpoints and SharedPreferences over the AppComponent,
 * feeds SharedPreferences into the SharedPreferencesManager factory, and passes both into the
 * module's presenter factory under DoubleCheck. The AppComponent is first consulted when inject
 * asks for the presenter.
 */
package id.bellanex.atoz.di.component.activity.orangtua.todaypresence;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import id.bellanex.atoz.api.main.MainEndpoints;
import id.bellanex.atoz.di.component.AppComponent;
import id.bellanex.atoz.di.module.activity.orangtua.todaypresence.TodayPresenceActivityModule;
import id.bellanex.atoz.di.module.activity.orangtua.todaypresence.TodayPresenceActivityModule_ProvidesTodayPresencePresenter$app_productionReleaseFactory;
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager;
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager_Factory;
import id.bellanex.atoz.views.ui.activity.orangtua.todaypresence.TodayPresenceActivity;
import id.bellanex.atoz.views.ui.activity.orangtua.todaypresence.TodayPresenceActivity_MembersInjector;
import id.bellanex.atoz.views.ui.activity.orangtua.todaypresence.TodayPresencePresenter;

import javax.inject.Provider;

/**
 * Activity-level graph that takes its app-wide dependencies from an AppComponent and builds the
 * TodayPresencePresenter injected into TodayPresenceActivity.
 */
public final class DaggerTodayPresenceActivityComponent implements TodayPresenceActivityComponent {
  /**
   * Memoized, so all injects on one component instance get the same presenter.
   */
  private Provider<TodayPresencePresenter> providesTodayPresencePresenter$app_productionReleaseProvider;

  private MembersInjector<TodayPresenceActivity> todayPresenceActivityMembersInjector;

  private Provider<MainEndpoints> mainEndpointsProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Called only from Builder.build, after appComponent has been verified and the module defaulted.
   */
  private DaggerTodayPresenceActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create captures the provider fields' values at call time, so the assignments must stay in
   * this order or a factory would hold null.
   */
  private void initialize(final Builder builder) {

    // Stores the AppComponent alone, and mainEndpoints() is called per get.
    this.mainEndpointsProvider =
        new id_bellanex_atoz_di_component_AppComponent_mainEndpoints(builder.appComponent);

    this.sharedPreferencesProvider =
        new id_bellanex_atoz_di_component_AppComponent_sharedPreferences(
            builder.appComponent);

    // This component applies no DoubleCheck to the manager provider.
    this.sharedPreferencesManagerProvider =
        SharedPreferencesManager_Factory.create(sharedPreferencesProvider);

    // The module, endpoints and manager feed a factory that DoubleCheck calls once, on the first
    // get.
    this.providesTodayPresencePresenter$app_productionReleaseProvider =
        DoubleCheck.provider(
            TodayPresenceActivityModule_ProvidesTodayPresencePresenter$app_productionReleaseFactory.create(
                builder.todayPresenceActivityModule,
                mainEndpointsProvider,
                sharedPreferencesManagerProvider));

    this.todayPresenceActivityMembersInjector =
        TodayPresenceActivity_MembersInjector.create(providesTodayPresencePresenter$app_productionReleaseProvider);
  }

  @Override
  public void inject(TodayPresenceActivity todayPresenceActivity) {
    // The first call builds the presenter through every provider above, and later calls return it
    // unchanged.
    todayPresenceActivityMembersInjector.injectMembers(todayPresenceActivity);
  }

  public static final class Builder {
    private TodayPresenceActivityModule todayPresenceActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * For example, builder().build() with no AppComponent throws IllegalStateException, while
     * appComponent(app).build() creates a default module and succeeds.
     */
    public TodayPresenceActivityComponent build() {
      if (todayPresenceActivityModule == null) {
        this.todayPresenceActivityModule = new TodayPresenceActivityModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTodayPresenceActivityComponent(this);
    }

    /**
     * NullPointerException on null happens here, not at build, and a later call replaces the
     * module.
     */
    public Builder todayPresenceActivityModule(TodayPresenceActivityModule todayPresenceActivityModule) {
      this.todayPresenceActivityModule = Preconditions.checkNotNull(todayPresenceActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Presents AppComponent.mainEndpoints() as a Provider, evaluated lazily.
   */
  private static class id_bellanex_atoz_di_component_AppComponent_mainEndpoints
      implements Provider<MainEndpoints> {
    private final AppComponent appComponent;

    id_bellanex_atoz_di_component_AppComponent_mainEndpoints(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MainEndpoints get() {
      // A null from mainEndpoints() throws NullPointerException with this message while the
      // presenter is being created.
      return Preconditions.checkNotNull(
          appComponent.mainEndpoints(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class id_bellanex_atoz_di_component_AppComponent_sharedPreferences
      implements Provider<SharedPreferences> {
    private final AppComponent appComponent;

    id_bellanex_atoz_di_component_AppComponent_sharedPreferences(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SharedPreferences get() {
      // The same non-null rule covers sharedPreferences(), so a failure surfaces on the first
      // inject.
      return Preconditions.checkNotNull(
          appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

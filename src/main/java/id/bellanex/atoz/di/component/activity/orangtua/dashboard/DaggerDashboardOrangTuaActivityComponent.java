/*
 * Builds one DashboardOrangTuaPresenter for each component instance and places it into
 * DashboardOrangTuaActivity. Builder requires an AppComponent and supplies a default module when
 * none is given. initialize then chains a SharedPreferences adapter over the AppComponent into the
 * SharedPreferencesManager factory, and from there into the module's presenter factory, which is
 * wrapped in DoubleCheck. Unlike the endpoint-based screens, this graph reads only
 * SharedPreferences from the AppComponent.
 */
package id.bellanex.atoz.di.component.activity.orangtua.dashboard;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import id.bellanex.atoz.di.component.AppComponent;
import id.bellanex.atoz.di.module.activity.orangtua.dashboard.DashboardOrangTuaActivityModule;
import id.bellanex.atoz.di.module.activity.orangtua.dashboard.DashboardOrangTuaActivityModule_ProvidesDashboardOrangTuaPresenter$app_productionReleaseFactory;
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager;
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager_Factory;
import id.bellanex.atoz.views.ui.activity.orangtua.dashboard.DashboardOrangTuaActivity;
import id.bellanex.atoz.views.ui.activity.orangtua.dashboard.DashboardOrangTuaActivity_MembersInjector;
import id.bellanex.atoz.views.ui.activity.orangtua.dashboard.DashboardOrangTuaPresenter;

import javax.inject.Provider;

/**
 * Activity-level graph that takes its app-wide dependencies from an AppComponent and builds the
 * DashboardOrangTuaPresenter injected into DashboardOrangTuaActivity.
 */
public final class DaggerDashboardOrangTuaActivityComponent implements DashboardOrangTuaActivityComponent {
  /**
   * Memoized, so repeated inject calls on this component share one presenter.
   */
  private Provider<DashboardOrangTuaPresenter> providesDashboardOrangTuaPresenter$app_productionReleaseProvider;

  private MembersInjector<DashboardOrangTuaActivity> dashboardOrangTuaActivityMembersInjector;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Reachable only through Builder.build, so appComponent is non-null by the time initialize runs.
   */
  private DaggerDashboardOrangTuaActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each step consumes the provider set just above it; reordering would hand null to the next
   * create call.
   */
  private void initialize(final Builder builder) {

    // The adapter only holds the AppComponent; sharedPreferences() runs later, on each get.
    this.sharedPreferencesProvider =
        new id_bellanex_atoz_di_component_AppComponent_sharedPreferences(
            builder.appComponent);

    this.sharedPreferencesManagerProvider =
        SharedPreferencesManager_Factory.create(sharedPreferencesProvider);

    // The presenter factory takes just the module and the manager provider, and DoubleCheck
    // invokes it once at most.
    this.providesDashboardOrangTuaPresenter$app_productionReleaseProvider =
        DoubleCheck.provider(
            DashboardOrangTuaActivityModule_ProvidesDashboardOrangTuaPresenter$app_productionReleaseFactory.create(
                builder.dashboardOrangTuaActivityModule,
                sharedPreferencesManagerProvider));

    this.dashboardOrangTuaActivityMembersInjector =
        DashboardOrangTuaActivity_MembersInjector.create(providesDashboardOrangTuaPresenter$app_productionReleaseProvider);
  }

  @Override
  public void inject(DashboardOrangTuaActivity dashboardOrangTuaActivity) {
    // The first call builds the presenter through the whole chain, and later calls hand back the
    // same instance.
    dashboardOrangTuaActivityMembersInjector.injectMembers(dashboardOrangTuaActivity);
  }

  public static final class Builder {
    private DashboardOrangTuaActivityModule dashboardOrangTuaActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The default module is filled in before the appComponent check, so a missing AppComponent is
     * the only way this can fail.
     */
    public DashboardOrangTuaActivityComponent build() {
      if (dashboardOrangTuaActivityModule == null) {
        this.dashboardOrangTuaActivityModule = new DashboardOrangTuaActivityModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDashboardOrangTuaActivityComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException, and the last value set wins.
     */
    public Builder dashboardOrangTuaActivityModule(DashboardOrangTuaActivityModule dashboardOrangTuaActivityModule) {
      this.dashboardOrangTuaActivityModule = Preconditions.checkNotNull(dashboardOrangTuaActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Lets the AppComponent act as a Provider of SharedPreferences, deferring the lookup until get.
   */
  private static class id_bellanex_atoz_di_component_AppComponent_sharedPreferences
      implements Provider<SharedPreferences> {
    private final AppComponent appComponent;

    id_bellanex_atoz_di_component_AppComponent_sharedPreferences(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SharedPreferences get() {
      // A null result throws NullPointerException with this message during presenter creation.
      return Preconditions.checkNotNull(
          appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

/*
 * Builds the dashboard presenter from a single app-wide binding, the shared preferences, which
 * reach the presenter through a SharedPreferencesManager. The Builder supplies a default module
 * and demands an AppComponent. The private constructor wires three providers once in initialize(),
 * and inject() later hands the activity to the members injector. The presenter is created on the
 * first injection and reused for the rest of this component's life.
 */
package id.bellanex.atoz.di.component.activity.guru.dashboard;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import id.bellanex.atoz.di.component.AppComponent;
import id.bellanex.atoz.di.module.activity.guru.dashboard.DashboardGuruActivityModule;
import id.bellanex.atoz.di.module.activity.guru.dashboard.DashboardGuruActivityModule_ProvidesDashboardGuruPresenter$app_productionReleaseFactory;
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager;
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager_Factory;
import id.bellanex.atoz.views.ui.activity.guru.dashboard.DashboardGuruActivity;
import id.bellanex.atoz.views.ui.activity.guru.dashboard.DashboardGuruActivity_MembersInjector;
import id.bellanex.atoz.views.ui.activity.guru.dashboard.DashboardGuruPresenter;

import javax.inject.Provider;

/**
 * Activity-level graph that takes its app-wide dependencies from an AppComponent and builds the
 * DashboardGuruPresenter injected into DashboardGuruActivity.
 */
public final class DaggerDashboardGuruActivityComponent implements DashboardGuruActivityComponent {
  /**
   * DoubleCheck-wrapped, so the presenter is built at most once per component instance even if
   * inject() is called repeatedly.
   */
  private Provider<DashboardGuruPresenter> providesDashboardGuruPresenter$app_productionReleaseProvider;

  private MembersInjector<DashboardGuruActivity> dashboardGuruActivityMembersInjector;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private DaggerDashboardGuruActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order is fixed by dependency: preferences adapter, manager factory, presenter, then injector,
   * because each create call captures the value its input field holds at that moment.
   */
  private void initialize(final Builder builder) {

    this.sharedPreferencesProvider =
        new id_bellanex_atoz_di_component_AppComponent_sharedPreferences(
            builder.appComponent);

    this.sharedPreferencesManagerProvider =
        SharedPreferencesManager_Factory.create(sharedPreferencesProvider);

    // The factory receives only the module and the manager provider; no endpoints or Application
    // binding is wired into this presenter.
    this.providesDashboardGuruPresenter$app_productionReleaseProvider =
        DoubleCheck.provider(
            DashboardGuruActivityModule_ProvidesDashboardGuruPresenter$app_productionReleaseFactory.create(
                builder.dashboardGuruActivityModule,
                sharedPreferencesManagerProvider));

    this.dashboardGuruActivityMembersInjector =
        DashboardGuruActivity_MembersInjector.create(providesDashboardGuruPresenter$app_productionReleaseProvider);
  }

  /**
   * Fills the activity through the injector, which reads the cached presenter provider.
   */
  @Override
  public void inject(DashboardGuruActivity dashboardGuruActivity) {
    dashboardGuruActivityMembersInjector.injectMembers(dashboardGuruActivity);
  }

  public static final class Builder {
    private DashboardGuruActivityModule dashboardGuruActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module is replaced with new DashboardGuruActivityModule(); a missing AppComponent
     * throws IllegalStateException naming AppComponent's canonical class name.
     */
    public DashboardGuruActivityComponent build() {
      if (dashboardGuruActivityModule == null) {
        this.dashboardGuruActivityModule = new DashboardGuruActivityModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDashboardGuruActivityComponent(this);
    }

    /**
     * Lets a caller supply its own module instance; null fails immediately through checkNotNull.
     */
    public Builder dashboardGuruActivityModule(DashboardGuruActivityModule dashboardGuruActivityModule) {
      this.dashboardGuruActivityModule = Preconditions.checkNotNull(dashboardGuruActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads sharedPreferences() from the component on each get() and adds no caching of its own.
   */
  private static class id_bellanex_atoz_di_component_AppComponent_sharedPreferences
      implements Provider<SharedPreferences> {
    private final AppComponent appComponent;

    id_bellanex_atoz_di_component_AppComponent_sharedPreferences(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SharedPreferences get() {
      // Rejects a null result with NullPointerException and the message shown.
      return Preconditions.checkNotNull(
          appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

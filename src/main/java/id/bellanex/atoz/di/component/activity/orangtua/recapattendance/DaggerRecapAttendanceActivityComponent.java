/*
 * Builds one RecapAttendancePresenter for each component instance and places it into
 * RecapAttendanceActivity. Builder requires an AppComponent and defaults the module. initialize
 * chains a MainEndpoints adapter and a SharedPreferences adapter, both reading the AppComponent
 * lazily, through the SharedPreferencesManager factory into the module's presenter factory.
 * DoubleCheck wraps that factory, so the presenter is made on the first inject and shared by every
 * later one on this component.
 */
package id.bellanex.atoz.di.component.activity.orangtua.recapattendance;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import id.bellanex.atoz.api.main.MainEndpoints;
import id.bellanex.atoz.di.component.AppComponent;
import id.bellanex.atoz.di.module.activity.orangtua.recapattendance.RecapAttendanceActivityModule;
import id.bellanex.atoz.di.module.activity.orangtua.recapattendance.RecapAttendanceActivityModule_ProvidesRecapAttendancePresenter$app_productionReleaseFactory;
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager;
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager_Factory;
import id.bellanex.atoz.views.ui.activity.orangtua.recapattendance.RecapAttendanceActivity;
import id.bellanex.atoz.views.ui.activity.orangtua.recapattendance.RecapAttendanceActivity_MembersInjector;
import id.bellanex.atoz.views.ui.activity.orangtua.recapattendance.RecapAttendancePresenter;

import javax.inject.Provider;

/**
 * Activity-level graph that takes its app-wide dependencies from an AppComponent and builds the
 * RecapAttendancePresenter injected into RecapAttendanceActivity.
 */
public final class DaggerRecapAttendanceActivityComponent implements RecapAttendanceActivityComponent {
  /**
   * Cached by DoubleCheck, so one presenter serves every inject on this instance.
   */
  private Provider<RecapAttendancePresenter> providesRecapAttendancePresenter$app_productionReleaseProvider;

  private MembersInjector<RecapAttendanceActivity> recapAttendanceActivityMembersInjector;

  private Provider<MainEndpoints> mainEndpointsProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Instances come only from Builder.build, so initialize never sees a null appComponent.
   */
  private DaggerRecapAttendanceActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order is required: each create takes the current value of the provider fields it uses, and
   * setting one afterwards would leave a null inside the factory.
   */
  private void initialize(final Builder builder) {

    // Holds the AppComponent only, and each get calls mainEndpoints() again.
    this.mainEndpointsProvider =
        new id_bellanex_atoz_di_component_AppComponent_mainEndpoints(builder.appComponent);

    this.sharedPreferencesProvider =
        new id_bellanex_atoz_di_component_AppComponent_sharedPreferences(
            builder.appComponent);

    // Not memoized here, so the component does not pin one SharedPreferencesManager.
    this.sharedPreferencesManagerProvider =
        SharedPreferencesManager_Factory.create(sharedPreferencesProvider);

    // The module, endpoints and manager providers go into a factory that DoubleCheck runs only
    // once.
    this.providesRecapAttendancePresenter$app_productionReleaseProvider =
        DoubleCheck.provider(
            RecapAttendanceActivityModule_ProvidesRecapAttendancePresenter$app_productionReleaseFactory.create(
                builder.recapAttendanceActivityModule,
                mainEndpointsProvider,
                sharedPreferencesManagerProvider));

    this.recapAttendanceActivityMembersInjector =
        RecapAttendanceActivity_MembersInjector.create(providesRecapAttendancePresenter$app_productionReleaseProvider);
  }

  @Override
  public void inject(RecapAttendanceActivity recapAttendanceActivity) {
    // The first call resolves the whole chain, and later calls return the stored presenter.
    recapAttendanceActivityMembersInjector.injectMembers(recapAttendanceActivity);
  }

  public static final class Builder {
    private RecapAttendanceActivityModule recapAttendanceActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * For example, appComponent(app).build() gives a component with a new module, while leaving
     * out appComponent throws IllegalStateException.
     */
    public RecapAttendanceActivityComponent build() {
      if (recapAttendanceActivityModule == null) {
        this.recapAttendanceActivityModule = new RecapAttendanceActivityModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecapAttendanceActivityComponent(this);
    }

    /**
     * A null argument throws NullPointerException immediately, and repeated calls keep the last
     * module.
     */
    public Builder recapAttendanceActivityModule(RecapAttendanceActivityModule recapAttendanceActivityModule) {
      this.recapAttendanceActivityModule = Preconditions.checkNotNull(recapAttendanceActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps the AppComponent so MainEndpoints is fetched only when get is called.
   */
  private static class id_bellanex_atoz_di_component_AppComponent_mainEndpoints
      implements Provider<MainEndpoints> {
    private final AppComponent appComponent;

    id_bellanex_atoz_di_component_AppComponent_mainEndpoints(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MainEndpoints get() {
      // A null from mainEndpoints() becomes a NullPointerException with this message during the
      // first presenter creation.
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
      // sharedPreferences() must not return null either; that case fails here at first use.
      return Preconditions.checkNotNull(
          appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

/*
 * Builds the today-class-schedule presenter from the app-wide endpoints and shared preferences,
 * read from the AppComponent given to the Builder. build() supplies a default module when none was
 * set and throws without an AppComponent. The private constructor then runs initialize() once,
 * linking adapters, manager factory, presenter provider and members injector in that order.
 * inject() only delegates, and the presenter appears on the first injection and is kept by
 * DoubleCheck for this component instance.
 */
package id.bellanex.atoz.di.component.activity.guru.todayclassschedule;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import id.bellanex.atoz.api.main.MainEndpoints;
import id.bellanex.atoz.di.component.AppComponent;
import id.bellanex.atoz.di.module.activity.guru.todayclassschedule.TodayClassScheduleActivityModule;
import id.bellanex.atoz.di.module.activity.guru.todayclassschedule.TodayClassScheduleActivityModule_ProvidesTodayClassSchedulePresenter$app_productionReleaseFactory;
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager;
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager_Factory;
import id.bellanex.atoz.views.ui.activity.guru.todayclassschedule.TodayClassScheduleActivity;
import id.bellanex.atoz.views.ui.activity.guru.todayclassschedule.TodayClassScheduleActivity_MembersInjector;
import id.bellanex.atoz.views.ui.activity.guru.todayclassschedule.TodayClassSchedulePresenter;

import javax.inject.Provider;

/**
 * Activity-level graph that takes its app-wide dependencies from an AppComponent and builds the
 * TodayClassSchedulePresenter injected into TodayClassScheduleActivity.
 */
public final class DaggerTodayClassScheduleActivityComponent implements TodayClassScheduleActivityComponent {
  /**
   * After the first get(), DoubleCheck returns the stored presenter instead of calling the module
   * again.
   */
  private Provider<TodayClassSchedulePresenter> providesTodayClassSchedulePresenter$app_productionReleaseProvider;

  private MembersInjector<TodayClassScheduleActivity> todayClassScheduleActivityMembersInjector;

  private Provider<MainEndpoints> mainEndpointsProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Private, reached only through Builder.build() once its checks pass.
   */
  private DaggerTodayClassScheduleActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Dependency order is required: each create call captures the current field value, so an input
   * assigned after its consumer would arrive as null.
   */
  private void initialize(final Builder builder) {

    this.mainEndpointsProvider =
        new id_bellanex_atoz_di_component_AppComponent_mainEndpoints(builder.appComponent);

    this.sharedPreferencesProvider =
        new id_bellanex_atoz_di_component_AppComponent_sharedPreferences(
            builder.appComponent);

    // No DoubleCheck here, so this component caches no manager; the presenter factory is its only
    // consumer.
    this.sharedPreferencesManagerProvider =
        SharedPreferencesManager_Factory.create(sharedPreferencesProvider);

    // Takes the module plus the endpoints and manager providers; the module's provider method is
    // deferred until the first get().
    this.providesTodayClassSchedulePresenter$app_productionReleaseProvider =
        DoubleCheck.provider(
            TodayClassScheduleActivityModule_ProvidesTodayClassSchedulePresenter$app_productionReleaseFactory.create(
                builder.todayClassScheduleActivityModule,
                mainEndpointsProvider,
                sharedPreferencesManagerProvider));

    this.todayClassScheduleActivityMembersInjector =
        TodayClassScheduleActivity_MembersInjector.create(providesTodayClassSchedulePresenter$app_productionReleaseProvider);
  }

  /**
   * Calling this again on the same component reuses the cached presenter; a new component builds a
   * fresh one.
   */
  @Override
  public void inject(TodayClassScheduleActivity todayClassScheduleActivity) {
    todayClassScheduleActivityMembersInjector.injectMembers(todayClassScheduleActivity);
  }

  public static final class Builder {
    private TodayClassScheduleActivityModule todayClassScheduleActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: builder().appComponent(c).build() succeeds with a new
     * TodayClassScheduleActivityModule, while builder().build() throws IllegalStateException with
     * "id.bellanex.atoz.di.component.AppComponent must be set".
     */
    public TodayClassScheduleActivityComponent build() {
      if (todayClassScheduleActivityModule == null) {
        this.todayClassScheduleActivityModule = new TodayClassScheduleActivityModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTodayClassScheduleActivityComponent(this);
    }

    /**
     * Optional; a null module fails immediately rather than being replaced with the default.
     */
    public Builder todayClassScheduleActivityModule(TodayClassScheduleActivityModule todayClassScheduleActivityModule) {
      this.todayClassScheduleActivityModule = Preconditions.checkNotNull(todayClassScheduleActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Stores the component only; each get() calls mainEndpoints() again, so any sharing depends on
   * AppComponent's own scoping.
   */
  private static class id_bellanex_atoz_di_component_AppComponent_mainEndpoints
      implements Provider<MainEndpoints> {
    private final AppComponent appComponent;

    id_bellanex_atoz_di_component_AppComponent_mainEndpoints(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MainEndpoints get() {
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
      // A null from sharedPreferences() throws NullPointerException with this message before
      // reaching the manager factory.
      return Preconditions.checkNotNull(
          appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

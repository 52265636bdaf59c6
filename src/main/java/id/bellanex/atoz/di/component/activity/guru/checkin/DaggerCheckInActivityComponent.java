/*
 * Builds the check-in presenter from three app-wide bindings, the Application, the endpoints and
 * the shared preferences, all taken from the AppComponent handed to the Builder. The Builder
 * validates its inputs, and the private constructor wires the providers once in initialize().
 * After that, inject() only delegates to the members injector. The presenter is created lazily on
 * the first injection and then kept by DoubleCheck, so later inject() calls on the same component
 * see the same instance.
 */
package id.bellanex.atoz.di.component.activity.guru.checkin;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import id.bellanex.atoz.api.main.MainEndpoints;
import id.bellanex.atoz.di.component.AppComponent;
import id.bellanex.atoz.di.module.activity.guru.checkin.CheckInActivityModule;
import id.bellanex.atoz.di.module.activity.guru.checkin.CheckInActivityModule_ProvidesCheckInPresenter$app_productionReleaseFactory;
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager;
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager_Factory;
import id.bellanex.atoz.views.ui.activity.guru.checkin.CheckInActivity;
import id.bellanex.atoz.views.ui.activity.guru.checkin.CheckInActivity_MembersInjector;
import id.bellanex.atoz.views.ui.activity.guru.checkin.CheckInPresenter;

import javax.inject.Provider;

/**
 * Activity-level graph that takes its app-wide dependencies from an AppComponent and builds the
 * CheckInPresenter injected into CheckInActivity.
 */
public final class DaggerCheckInActivityComponent implements CheckInActivityComponent {
  /**
   * Cached by DoubleCheck; the module's provider method runs on the first get() only.
   */
  private Provider<CheckInPresenter> providesCheckInPresenter$app_productionReleaseProvider;

  private MembersInjector<CheckInActivity> checkInActivityMembersInjector;

  /**
   * Supplies the Application object itself to the presenter factory, read fresh from the component
   * on each get().
   */
  private Provider<Application> applicationProvider;

  private Provider<MainEndpoints> mainEndpointsProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private DaggerCheckInActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before the create call that takes it, since create receives the
   * field's current value. The application, endpoints and preferences adapters need only the
   * builder's AppComponent, so they come first.
   */
  private void initialize(final Builder builder) {

    this.applicationProvider =
        new id_bellanex_atoz_di_component_AppComponent_application(builder.appComponent);

    this.mainEndpointsProvider =
        new id_bellanex_atoz_di_component_AppComponent_mainEndpoints(builder.appComponent);

    this.sharedPreferencesProvider =
        new id_bellanex_atoz_di_component_AppComponent_sharedPreferences(
            builder.appComponent);

    // A plain factory with no DoubleCheck, so this component keeps no manager; only the presenter
    // factory asks for one.
    this.sharedPreferencesManagerProvider =
        SharedPreferencesManager_Factory.create(sharedPreferencesProvider);

    // Arguments go in the order module, application, endpoints, manager; DoubleCheck defers the
    // module's provider method until the first get() and caches its result.
    this.providesCheckInPresenter$app_productionReleaseProvider =
        DoubleCheck.provider(
            CheckInActivityModule_ProvidesCheckInPresenter$app_productionReleaseFactory.create(
                builder.checkInActivityModule,
                applicationProvider,
                mainEndpointsProvider,
                sharedPreferencesManagerProvider));

    this.checkInActivityMembersInjector =
        CheckInActivity_MembersInjector.create(providesCheckInPresenter$app_productionReleaseProvider);
  }

  /**
   * Delegates to the injector built in initialize(), which was handed the cached presenter
   * provider.
   */
  @Override
  public void inject(CheckInActivity checkInActivity) {
    checkInActivityMembersInjector.injectMembers(checkInActivity);
  }

  public static final class Builder {
    private CheckInActivityModule checkInActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is optional and defaults to a new instance, but a missing AppComponent throws
     * IllegalStateException with "id.bellanex.atoz.di.component.AppComponent must be set".
     */
    public CheckInActivityComponent build() {
      if (checkInActivityModule == null) {
        this.checkInActivityModule = new CheckInActivityModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCheckInActivityComponent(this);
    }

    public Builder checkInActivityModule(CheckInActivityModule checkInActivityModule) {
      this.checkInActivityModule = Preconditions.checkNotNull(checkInActivityModule);
      return this;
    }

    /**
     * Required; a null argument is rejected here with NullPointerException, so the check in
     * build() catches only a builder on which this was never called.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Stores only the component and calls application() on every get(), without caching.
   */
  private static class id_bellanex_atoz_di_component_AppComponent_application
      implements Provider<Application> {
    private final AppComponent appComponent;

    id_bellanex_atoz_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Throws NullPointerException with the message below if the component returns null.
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class id_bellanex_atoz_di_component_AppComponent_mainEndpoints
      implements Provider<MainEndpoints> {
    private final AppComponent appComponent;

    id_bellanex_atoz_di_component_AppComponent_mainEndpoints(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MainEndpoints get() {
      // Same null rule for the endpoints, checked on each get().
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
      return Preconditions.checkNotNull(
          appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

/*
 * Builds the splash-screen activity graph on top of an AppComponent. SharedPreferences and
 * MainEndpoints are pulled from the parent through two small adapter providers, combined into a
 * SharedPreferencesManager, and passed to the module's presenter factory. The presenter provider
 * is wrapped in DoubleCheck, so one MainPresenter is made per component and inject() hands that
 * same instance to every MainActivity passed in. build() requires the parent component, while the
 * module gets a default when it is left out.
 */
package id.bellanex.atoz.di.component.activity.splashscreen;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import id.bellanex.atoz.api.main.MainEndpoints;
import id.bellanex.atoz.di.component.AppComponent;
import id.bellanex.atoz.di.module.activity.splashscreen.MainActivityModule;
import id.bellanex.atoz.di.module.activity.splashscreen.MainActivityModule_ProvidesMainPresenter$app_productionReleaseFactory;
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager;
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager_Factory;
import id.bellanex.atoz.views.ui.activity.splashscreen.MainActivity;
import id.bellanex.atoz.views.ui.activity.splashscreen.MainActivity_MembersInjector;
import id.bellanex.atoz.views.ui.activity.splashscreen.MainPresenter;

import javax.inject.Provider;

public final class DaggerMainActivityComponent implements MainActivityComponent {
  private Provider<MainPresenter> providesMainPresenter$app_productionReleaseProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private Provider<MainEndpoints> mainEndpointsProvider;

  private DaggerMainActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here as well: each provider field is read when the next factory is created. The
   * adapters and the manager factory must therefore exist before the presenter factory, and the
   * presenter provider must exist before the members injector.
   */
  private void initialize(final Builder builder) {

    this.sharedPreferencesProvider =
        new id_bellanex_atoz_di_component_AppComponent_sharedPreferences(
            builder.appComponent);

    // Not wrapped in DoubleCheck, so every get() builds a new SharedPreferencesManager around
    // whatever the SharedPreferences adapter returns.
    this.sharedPreferencesManagerProvider =
        SharedPreferencesManager_Factory.create(sharedPreferencesProvider);

    this.mainEndpointsProvider =
        new id_bellanex_atoz_di_component_AppComponent_mainEndpoints(builder.appComponent);

    this.providesMainPresenter$app_productionReleaseProvider =
        DoubleCheck.provider(
            MainActivityModule_ProvidesMainPresenter$app_productionReleaseFactory.create(
                builder.mainActivityModule,
                sharedPreferencesManagerProvider,
                mainEndpointsProvider));

    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(providesMainPresenter$app_productionReleaseProvider);
  }

  /**
   * Fills MainActivity's injected members from the cached presenter provider, so two calls on two
   * activities supply the same MainPresenter.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  public static final class Builder {
    private MainActivityModule mainActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Unlike the app component's builder, this one treats the module as optional and the parent
     * AppComponent as required; a missing parent raises IllegalStateException.
     */
    public MainActivityComponent build() {
      if (mainActivityModule == null) {
        this.mainActivityModule = new MainActivityModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainActivityComponent(this);
    }

    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      this.mainActivityModule = Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.sharedPreferences() to a Provider and calls through on every get(). With a
   * DaggerAppComponent parent, the result is that component's single cached instance, and a null
   * return is turned into a NullPointerException with the given message.
   */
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

  /**
   * The same kind of adapter for MainEndpoints, so the activity graph reuses the parent's
   * Retrofit-backed endpoints instead of building its own.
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
}

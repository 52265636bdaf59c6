/*
 * Builds one ChangePasswordOrangTuaPresenter for each component instance and places it into
 * ChangePasswordOrangTuaActivity. Builder collects a required AppComponent and an optional module.
 * The private constructor then runs initialize, which chains providers: two adapters pull
 * MainEndpoints and SharedPreferences from the AppComponent, SharedPreferences feeds the
 * SharedPreferencesManager factory, and both feed the module's presenter factory, which is wrapped
 * in DoubleCheck. Nothing is read from the AppComponent until inject first asks for the presenter.
 */
package id.bellanex.atoz.di.component.activity.orangtua.changepassword;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import id.bellanex.atoz.api.main.MainEndpoints;
import id.bellanex.atoz.di.component.AppComponent;
import id.bellanex.atoz.di.module.activity.orangtua.changepassword.ChangePasswordOrangTuaActivityModule;
import id.bellanex.atoz.di.module.activity.orangtua.changepassword.ChangePasswordOrangTuaActivityModule_ProvidesChangePasswordOrangTuaPresenter$app_productionReleaseFactory;
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager;
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager_Factory;
import id.bellanex.atoz.views.ui.activity.orangtua.changepassword.ChangePasswordOrangTuaActivity;
import id.bellanex.atoz.views.ui.activity.orangtua.changepassword.ChangePasswordOrangTuaActivity_MembersInjector;
import id.bellanex.atoz.views.ui.activity.orangtua.changepassword.ChangePasswordOrangTuaPresenter;

import javax.inject.Provider;

/**
 * Activity-level graph that takes its app-wide dependencies from an AppComponent and builds the
 * ChangePasswordOrangTuaPresenter injected into ChangePasswordOrangTuaActivity.
 */
public final class DaggerChangePasswordOrangTuaActivityComponent implements ChangePasswordOrangTuaActivityComponent {
  /**
   * DoubleCheck memoizes this provider, so every inject on one component instance receives the
   * same presenter, and a new component yields a new one.
   */
  private Provider<ChangePasswordOrangTuaPresenter> providesChangePasswordOrangTuaPresenter$app_productionReleaseProvider;

  private MembersInjector<ChangePasswordOrangTuaActivity> changePasswordOrangTuaActivityMembersInjector;

  private Provider<MainEndpoints> mainEndpointsProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked appComponent and
   * filled in a default module.
   */
  private DaggerChangePasswordOrangTuaActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters here: each create call captures the provider value held at that
   * moment, so moving a line above the one that sets its input would pass null into the factory.
   */
  private void initialize(final Builder builder) {

    // Only the AppComponent reference is stored here; mainEndpoints() is called on each get, not
    // during initialize.
    this.mainEndpointsProvider =
        new id_bellanex_atoz_di_component_AppComponent_mainEndpoints(builder.appComponent);

    this.sharedPreferencesProvider =
        new id_bellanex_atoz_di_component_AppComponent_sharedPreferences(
            builder.appComponent);

    // This provider is not wrapped in DoubleCheck, so the component keeps no single
    // SharedPreferencesManager of its own.
    this.sharedPreferencesManagerProvider =
        SharedPreferencesManager_Factory.create(sharedPreferencesProvider);

    // The factory receives the module instance plus both providers, and DoubleCheck calls it at
    // most once, on the first get.
    this.providesChangePasswordOrangTuaPresenter$app_productionReleaseProvider =
        DoubleCheck.provider(
            ChangePasswordOrangTuaActivityModule_ProvidesChangePasswordOrangTuaPresenter$app_productionReleaseFactory.create(
                builder.changePasswordOrangTuaActivityModule,
                mainEndpointsProvider,
                sharedPreferencesManagerProvider));

    this.changePasswordOrangTuaActivityMembersInjector =
        ChangePasswordOrangTuaActivity_MembersInjector.create(providesChangePasswordOrangTuaPresenter$app_productionReleaseProvider);
  }

  @Override
  public void inject(ChangePasswordOrangTuaActivity changePasswordOrangTuaActivity) {
    // The first call triggers presenter creation and, with it, the AppComponent reads; later calls
    // reuse that presenter.
    changePasswordOrangTuaActivityMembersInjector.injectMembers(changePasswordOrangTuaActivity);
  }

  public static final class Builder {
    private ChangePasswordOrangTuaActivityModule changePasswordOrangTuaActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * For example, builder().appComponent(app).build() succeeds with a fresh module, while
     * builder().build() throws IllegalStateException naming AppComponent.
     */
    public ChangePasswordOrangTuaActivityComponent build() {
      // A default module is made with its no-argument constructor when none was supplied.
      if (changePasswordOrangTuaActivityModule == null) {
        this.changePasswordOrangTuaActivityModule = new ChangePasswordOrangTuaActivityModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangePasswordOrangTuaActivityComponent(this);
    }

    /**
     * Passing null throws NullPointerException at once rather than at build time, and a second
     * call replaces the earlier module.
     */
    public Builder changePasswordOrangTuaActivityModule(ChangePasswordOrangTuaActivityModule changePasswordOrangTuaActivityModule) {
      this.changePasswordOrangTuaActivityModule = Preconditions.checkNotNull(changePasswordOrangTuaActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent to Provider so the presenter factory can ask for MainEndpoints lazily.
   */
  private static class id_bellanex_atoz_di_component_AppComponent_mainEndpoints
      implements Provider<MainEndpoints> {
    private final AppComponent appComponent;

    id_bellanex_atoz_di_component_AppComponent_mainEndpoints(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MainEndpoints get() {
      // A null from mainEndpoints() becomes a NullPointerException with this message, raised while
      // the presenter is being created.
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
      // The same null rule applies to sharedPreferences(), so a missing value fails on the first
      // inject rather than at build.
      return Preconditions.checkNotNull(
          appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

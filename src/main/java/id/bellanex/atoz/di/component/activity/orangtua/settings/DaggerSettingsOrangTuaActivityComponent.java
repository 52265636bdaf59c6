/*
 * Builds one SettingsOrangTuaPresenter for each component instance and places it into
 * SettingsOrangTuaActivity. Builder needs an AppComponent and fills in a default module.
 * initialize routes a lazy SharedPreferences adapter over the AppComponent into the
 * SharedPreferencesManager factory and then into the module's presenter factory, which is wrapped
 * in DoubleCheck. Only SharedPreferences is taken from the AppComponent here.
 */
package id.bellanex.atoz.di.component.activity.orangtua.settings;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import id.bellanex.atoz.di.component.AppComponent;
import id.bellanex.atoz.di.module.activity.orangtua.settings.SettingsOrangTuaActivityModule;
import id.bellanex.atoz.di.module.activity.orangtua.settings.SettingsOrangTuaActivityModule_ProvidesSettingsOrangTuaPresenter$app_productionReleaseFactory;
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager;
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager_Factory;
import id.bellanex.atoz.views.ui.activity.orangtua.settings.SettingsOrangTuaActivity;
import id.bellanex.atoz.views.ui.activity.orangtua.settings.SettingsOrangTuaActivity_MembersInjector;
import id.bellanex.atoz.views.ui.activity.orangtua.settings.SettingsOrangTuaPresenter;

import javax.inject.Provider;

/**
 * Activity-level graph that takes its app-wide dependencies from an AppComponent and builds the
 * SettingsOrangTuaPresenter injected into SettingsOrangTuaActivity.
 */
public final class DaggerSettingsOrangTuaActivityComponent implements SettingsOrangTuaActivityComponent {
  /**
   * DoubleCheck makes this hand out one presenter per component instance.
   */
  private Provider<SettingsOrangTuaPresenter> providesSettingsOrangTuaPresenter$app_productionReleaseProvider;

  private MembersInjector<SettingsOrangTuaActivity> settingsOrangTuaActivityMembersInjector;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Private, so every instance passes through Builder.build's checks first.
   */
  private DaggerSettingsOrangTuaActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The steps run in dependency order, because each create copies the provider value it is given
   * at that moment.
   */
  private void initialize(final Builder builder) {

    // Keeps the AppComponent and defers sharedPreferences() until get.
    this.sharedPreferencesProvider =
        new id_bellanex_atoz_di_component_AppComponent_sharedPreferences(
            builder.appComponent);

    this.sharedPreferencesManagerProvider =
        SharedPreferencesManager_Factory.create(sharedPreferencesProvider);

    // The factory takes the module and the manager provider, and DoubleCheck permits a single
    // call.
    this.providesSettingsOrangTuaPresenter$app_productionReleaseProvider =
        DoubleCheck.provider(
            SettingsOrangTuaActivityModule_ProvidesSettingsOrangTuaPresenter$app_productionReleaseFactory.create(
                builder.settingsOrangTuaActivityModule,
                sharedPreferencesManagerProvider));

    this.settingsOrangTuaActivityMembersInjector =
        SettingsOrangTuaActivity_MembersInjector.create(providesSettingsOrangTuaPresenter$app_productionReleaseProvider);
  }

  @Override
  public void inject(SettingsOrangTuaActivity settingsOrangTuaActivity) {
    // The first inject creates the presenter, and later ones reuse it.
    settingsOrangTuaActivityMembersInjector.injectMembers(settingsOrangTuaActivity);
  }

  public static final class Builder {
    private SettingsOrangTuaActivityModule settingsOrangTuaActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The default module is set before the appComponent check, so only a missing AppComponent
     * makes this throw.
     */
    public SettingsOrangTuaActivityComponent build() {
      if (settingsOrangTuaActivityModule == null) {
        this.settingsOrangTuaActivityModule = new SettingsOrangTuaActivityModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingsOrangTuaActivityComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException, and the last call wins.
     */
    public Builder settingsOrangTuaActivityModule(SettingsOrangTuaActivityModule settingsOrangTuaActivityModule) {
      this.settingsOrangTuaActivityModule = Preconditions.checkNotNull(settingsOrangTuaActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent to a Provider of SharedPreferences for lazy lookup.
   */
  private static class id_bellanex_atoz_di_component_AppComponent_sharedPreferences
      implements Provider<SharedPreferences> {
    private final AppComponent appComponent;

    id_bellanex_atoz_di_component_AppComponent_sharedPreferences(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SharedPreferences get() {
      // A null result throws NullPointerException with this message when the presenter is first
      // built.
      return Preconditions.checkNotNull(
          appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

/*
 * Builds the settings presenter from the app-wide shared preferences alone, wrapped in a
 * SharedPreferencesManager before it reaches the presenter. The Builder fills in a default module
 * and requires an AppComponent. The private constructor wires the providers once through
 * initialize(), and inject() afterwards only delegates. The presenter is built on the first
 * injection and DoubleCheck keeps that instance for later injections by the same component.
 */
package id.bellanex.atoz.di.component.activity.guru.settings;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import id.bellanex.atoz.di.component.AppComponent;
import id.bellanex.atoz.di.module.activity.guru.settings.SettingsGuruActivityModule;
import id.bellanex.atoz.di.module.activity.guru.settings.SettingsGuruActivityModule_ProvidesSettingsGuruPresenter$app_productionReleaseFactory;
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager;
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager_Factory;
import id.bellanex.atoz.views.ui.activity.guru.settings.SettingsGuruActivity;
import id.bellanex.atoz.views.ui.activity.guru.settings.SettingsGuruActivity_MembersInjector;
import id.bellanex.atoz.views.ui.activity.guru.settings.SettingsGuruPresenter;

import javax.inject.Provider;

/**
 * Activity-level graph that takes its app-wide dependencies from an AppComponent and builds the
 * SettingsGuruPresenter injected into SettingsGuruActivity.
 */
public final class DaggerSettingsGuruActivityComponent implements SettingsGuruActivityComponent {
  /**
   * Holds the DoubleCheck provider; the first get() builds the presenter and later calls return
   * it.
   */
  private Provider<SettingsGuruPresenter> providesSettingsGuruPresenter$app_productionReleaseProvider;

  private MembersInjector<SettingsGuruActivity> settingsGuruActivityMembersInjector;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Private; only Builder.build() calls it, after its checks have passed.
   */
  private DaggerSettingsGuruActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Field order follows dependencies because each create call reads its input field as it is at
   * that point; an input assigned later would be seen as null.
   */
  private void initialize(final Builder builder) {

    this.sharedPreferencesProvider =
        new id_bellanex_atoz_di_component_AppComponent_sharedPreferences(
            builder.appComponent);

    this.sharedPreferencesManagerProvider =
        SharedPreferencesManager_Factory.create(sharedPreferencesProvider);

    // Only the module and the manager provider are passed; this presenter gets no endpoints
    // binding.
    this.providesSettingsGuruPresenter$app_productionReleaseProvider =
        DoubleCheck.provider(
            SettingsGuruActivityModule_ProvidesSettingsGuruPresenter$app_productionReleaseFactory.create(
                builder.settingsGuruActivityModule,
                sharedPreferencesManagerProvider));

    this.settingsGuruActivityMembersInjector =
        SettingsGuruActivity_MembersInjector.create(providesSettingsGuruPresenter$app_productionReleaseProvider);
  }

  /**
   * Repeated calls on one component reuse the same presenter through the cached provider.
   */
  @Override
  public void inject(SettingsGuruActivity settingsGuruActivity) {
    settingsGuruActivityMembersInjector.injectMembers(settingsGuruActivity);
  }

  public static final class Builder {
    private SettingsGuruActivityModule settingsGuruActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: builder().appComponent(c).build() works with a new SettingsGuruActivityModule,
     * while omitting appComponent(c) throws IllegalStateException.
     */
    public SettingsGuruActivityComponent build() {
      if (settingsGuruActivityModule == null) {
        this.settingsGuruActivityModule = new SettingsGuruActivityModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingsGuruActivityComponent(this);
    }

    /**
     * Optional override of the default module; null is rejected at once.
     */
    public Builder settingsGuruActivityModule(SettingsGuruActivityModule settingsGuruActivityModule) {
      this.settingsGuruActivityModule = Preconditions.checkNotNull(settingsGuruActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls sharedPreferences() on the component on every get(), without caching.
   */
  private static class id_bellanex_atoz_di_component_AppComponent_sharedPreferences
      implements Provider<SharedPreferences> {
    private final AppComponent appComponent;

    id_bellanex_atoz_di_component_AppComponent_sharedPreferences(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SharedPreferences get() {
      // A null result throws NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

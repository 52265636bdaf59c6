/*
 * Supplies a SettingsOrangTuaPresenter through the Dagger Factory interface from the
 * SharedPreferencesManager provider alone. Construction stores the module and the provider. get()
 * resolves the provider, passes the value to the module's provides method and refuses a null
 * result.
 */
package id.bellanex.atoz.di.module.activity.orangtua.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager;
import id.bellanex.atoz.views.ui.activity.orangtua.settings.SettingsOrangTuaPresenter;

import javax.inject.Provider;

public final class SettingsOrangTuaActivityModule_ProvidesSettingsOrangTuaPresenter$app_productionReleaseFactory
    implements Factory<SettingsOrangTuaPresenter> {
  private final SettingsOrangTuaActivityModule module;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Neither argument is used here beyond being stored.
   */
  public SettingsOrangTuaActivityModule_ProvidesSettingsOrangTuaPresenter$app_productionReleaseFactory(
      SettingsOrangTuaActivityModule module,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public SettingsOrangTuaPresenter get() {
    // Each call queries the provider and the module again, keeping no presenter between calls. A
    // null from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesSettingsOrangTuaPresenter$app_productionRelease(
            sharedPreferencesManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsOrangTuaPresenter>
      create(
          SettingsOrangTuaActivityModule module,
          Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new SettingsOrangTuaActivityModule_ProvidesSettingsOrangTuaPresenter$app_productionReleaseFactory(
        module, sharedPreferencesManagerProvider);
  }
}

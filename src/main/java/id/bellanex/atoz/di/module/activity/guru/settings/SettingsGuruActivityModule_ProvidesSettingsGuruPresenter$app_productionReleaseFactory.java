/*
 * Produces SettingsGuruPresenter instances for Dagger from SettingsGuruActivityModule, using a
 * single SharedPreferencesManager provider. The constructor keeps the module and provider. get()
 * reads the provider on each call and forwards the value, failing fast if the module hands back
 * null.
 */
package id.bellanex.atoz.di.module.activity.guru.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager;
import id.bellanex.atoz.views.ui.activity.guru.settings.SettingsGuruPresenter;

import javax.inject.Provider;

public final class SettingsGuruActivityModule_ProvidesSettingsGuruPresenter$app_productionReleaseFactory implements Factory<SettingsGuruPresenter> {
  private final SettingsGuruActivityModule module;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public SettingsGuruActivityModule_ProvidesSettingsGuruPresenter$app_productionReleaseFactory(SettingsGuruActivityModule module, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public SettingsGuruPresenter get() {
    // checkNotNull throws a NullPointerException with the given message when the provides method
    // returns null.
    return Preconditions.checkNotNull(
        module.providesSettingsGuruPresenter$app_productionRelease(sharedPreferencesManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory the same way the constructor does, with no null checks.
   */
  public static Factory<SettingsGuruPresenter> create(SettingsGuruActivityModule module, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new SettingsGuruActivityModule_ProvidesSettingsGuruPresenter$app_productionReleaseFactory(module, sharedPreferencesManagerProvider);
  }
}

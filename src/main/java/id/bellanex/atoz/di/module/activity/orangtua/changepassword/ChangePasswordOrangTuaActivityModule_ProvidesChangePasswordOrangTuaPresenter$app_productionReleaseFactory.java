/*
 * Supplies a ChangePasswordOrangTuaPresenter through the Dagger Factory interface by handing the
 * work to the module. Construction only stores the module and two providers. At get(), a
 * MainEndpoints and then a SharedPreferencesManager are pulled from those providers and passed to
 * the module in that order, and a null result is rejected.
 */
package id.bellanex.atoz.di.module.activity.orangtua.changepassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.bellanex.atoz.api.main.MainEndpoints;
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager;
import id.bellanex.atoz.views.ui.activity.orangtua.changepassword.ChangePasswordOrangTuaPresenter;

import javax.inject.Provider;

public final class ChangePasswordOrangTuaActivityModule_ProvidesChangePasswordOrangTuaPresenter$app_productionReleaseFactory
    implements Factory<ChangePasswordOrangTuaPresenter> {
  private final ChangePasswordOrangTuaActivityModule module;

  private final Provider<MainEndpoints> mainEndpointsProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Only stores references, so neither provider is queried until get() runs.
   */
  public ChangePasswordOrangTuaActivityModule_ProvidesChangePasswordOrangTuaPresenter$app_productionReleaseFactory(
      ChangePasswordOrangTuaActivityModule module,
      Provider<MainEndpoints> mainEndpointsProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.mainEndpointsProvider = mainEndpointsProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public ChangePasswordOrangTuaPresenter get() {
    // Every call resolves both providers and invokes the module again, holding nothing between
    // calls. If the module returns null, NullPointerException is thrown carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.providesChangePasswordOrangTuaPresenter$app_productionRelease(
            mainEndpointsProvider.get(), sharedPreferencesManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut to the constructor with identical arguments.
   */
  public static Factory<ChangePasswordOrangTuaPresenter>
      create(
          ChangePasswordOrangTuaActivityModule module,
          Provider<MainEndpoints> mainEndpointsProvider,
          Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new ChangePasswordOrangTuaActivityModule_ProvidesChangePasswordOrangTuaPresenter$app_productionReleaseFactory(
        module, mainEndpointsProvider, sharedPreferencesManagerProvider);
  }
}

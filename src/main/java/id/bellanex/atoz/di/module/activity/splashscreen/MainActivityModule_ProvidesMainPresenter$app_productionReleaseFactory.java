/*
 * Supplies a MainPresenter through the Dagger Factory interface by handing the work to the module.
 * Its arguments run SharedPreferencesManager first and MainEndpoints second, and that order
 * carries through the constructor, create and the module call. Providers are stored at
 * construction and resolved only in get().
 */
package id.bellanex.atoz.di.module.activity.splashscreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.bellanex.atoz.api.main.MainEndpoints;
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager;
import id.bellanex.atoz.views.ui.activity.splashscreen.MainPresenter;

import javax.inject.Provider;

public final class MainActivityModule_ProvidesMainPresenter$app_productionReleaseFactory
    implements Factory<MainPresenter> {
  private final MainActivityModule module;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<MainEndpoints> mainEndpointsProvider;

  public MainActivityModule_ProvidesMainPresenter$app_productionReleaseFactory(
      MainActivityModule module,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<MainEndpoints> mainEndpointsProvider) {
    this.module = module;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.mainEndpointsProvider = mainEndpointsProvider;
  }

  @Override
  public MainPresenter get() {
    // Both providers are queried and the module is invoked on each call, with no caching here. A
    // null presenter throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.providesMainPresenter$app_productionRelease(
            sharedPreferencesManagerProvider.get(), mainEndpointsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, keeping its argument order.
   */
  public static Factory<MainPresenter>
      create(
          MainActivityModule module,
          Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
          Provider<MainEndpoints> mainEndpointsProvider) {
    return new MainActivityModule_ProvidesMainPresenter$app_productionReleaseFactory(
        module, sharedPreferencesManagerProvider, mainEndpointsProvider);
  }
}

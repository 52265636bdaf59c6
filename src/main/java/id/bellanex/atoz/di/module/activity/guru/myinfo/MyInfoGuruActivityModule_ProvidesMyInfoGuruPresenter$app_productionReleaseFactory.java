/*
 * Hands MyInfoGuruPresenter instances to Dagger by calling MyInfoGuruActivityModule with a
 * MainEndpoints and a SharedPreferencesManager. Construction only records the module and the two
 * providers. The actual work happens in get(), which reads both providers in turn and guards
 * against the module returning null.
 */
package id.bellanex.atoz.di.module.activity.guru.myinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.bellanex.atoz.api.main.MainEndpoints;
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager;
import id.bellanex.atoz.views.ui.activity.guru.myinfo.MyInfoGuruPresenter;

import javax.inject.Provider;

public final class MyInfoGuruActivityModule_ProvidesMyInfoGuruPresenter$app_productionReleaseFactory implements Factory<MyInfoGuruPresenter> {
  private final MyInfoGuruActivityModule module;

  private final Provider<MainEndpoints> mainEndpointsProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public MyInfoGuruActivityModule_ProvidesMyInfoGuruPresenter$app_productionReleaseFactory(MyInfoGuruActivityModule module, Provider<MainEndpoints> mainEndpointsProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.mainEndpointsProvider = mainEndpointsProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public MyInfoGuruPresenter get() {
    // Endpoints are fetched before preferences, matching the module method's parameter order;
    // whether the same presenter comes back on repeated calls depends on the module and providers,
    // not on this class. A null return triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesMyInfoGuruPresenter$app_productionRelease(mainEndpointsProvider.get(), sharedPreferencesManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor; arguments are stored unchecked.
   */
  public static Factory<MyInfoGuruPresenter> create(MyInfoGuruActivityModule module, Provider<MainEndpoints> mainEndpointsProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new MyInfoGuruActivityModule_ProvidesMyInfoGuruPresenter$app_productionReleaseFactory(module, mainEndpointsProvider, sharedPreferencesManagerProvider);
  }
}

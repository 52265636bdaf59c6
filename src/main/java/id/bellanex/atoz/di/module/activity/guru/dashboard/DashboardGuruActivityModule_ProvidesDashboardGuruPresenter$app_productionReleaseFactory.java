/*
 * Lets Dagger obtain a DashboardGuruPresenter from DashboardGuruActivityModule, whose provides
 * method needs only a SharedPreferencesManager. The module and that single provider are stored at
 * construction, and each get() reads the provider and forwards its value, throwing if the module
 * yields null.
 */
package id.bellanex.atoz.di.module.activity.guru.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager;
import id.bellanex.atoz.views.ui.activity.guru.dashboard.DashboardGuruPresenter;

import javax.inject.Provider;

public final class DashboardGuruActivityModule_ProvidesDashboardGuruPresenter$app_productionReleaseFactory implements Factory<DashboardGuruPresenter> {
  private final DashboardGuruActivityModule module;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public DashboardGuruActivityModule_ProvidesDashboardGuruPresenter$app_productionReleaseFactory(DashboardGuruActivityModule module, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public DashboardGuruPresenter get() {
    // A fresh provider lookup happens on every call; a null result from the module raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesDashboardGuruPresenter$app_productionRelease(sharedPreferencesManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor directly; nothing is validated at this point.
   */
  public static Factory<DashboardGuruPresenter> create(DashboardGuruActivityModule module, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new DashboardGuruActivityModule_ProvidesDashboardGuruPresenter$app_productionReleaseFactory(module, sharedPreferencesManagerProvider);
  }
}

/*
 * Supplies a DashboardOrangTuaPresenter through the Dagger Factory interface from a single
 * dependency. The module and the SharedPreferencesManager provider are stored at construction.
 * get() pulls the preferences manager, hands it to the module's provides method and rejects a null
 * result.
 */
package id.bellanex.atoz.di.module.activity.orangtua.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager;
import id.bellanex.atoz.views.ui.activity.orangtua.dashboard.DashboardOrangTuaPresenter;

import javax.inject.Provider;

public final class DashboardOrangTuaActivityModule_ProvidesDashboardOrangTuaPresenter$app_productionReleaseFactory
    implements Factory<DashboardOrangTuaPresenter> {
  private final DashboardOrangTuaActivityModule module;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Stores the module and provider without calling either.
   */
  public DashboardOrangTuaActivityModule_ProvidesDashboardOrangTuaPresenter$app_productionReleaseFactory(
      DashboardOrangTuaActivityModule module,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public DashboardOrangTuaPresenter get() {
    // The provider and the module are invoked on every call, so nothing is reused here. A null
    // return throws NullPointerException with the message below rather than being injected.
    return Preconditions.checkNotNull(
        module.providesDashboardOrangTuaPresenter$app_productionRelease(
            sharedPreferencesManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DashboardOrangTuaPresenter>
      create(
          DashboardOrangTuaActivityModule module,
          Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new DashboardOrangTuaActivityModule_ProvidesDashboardOrangTuaPresenter$app_productionReleaseFactory(
        module, sharedPreferencesManagerProvider);
  }
}

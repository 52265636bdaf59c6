/*
 * Supplies TodayClassSchedulePresenter objects to Dagger by invoking
 * TodayClassScheduleActivityModule with a MainEndpoints and a SharedPreferencesManager. The module
 * and both providers are fixed at construction. Each get() reads the providers afresh and forwards
 * their values, so the presenter reflects the providers' current bindings, and a null module
 * result is turned into an exception.
 */
package id.bellanex.atoz.di.module.activity.guru.todayclassschedule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.bellanex.atoz.api.main.MainEndpoints;
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager;
import id.bellanex.atoz.views.ui.activity.guru.todayclassschedule.TodayClassSchedulePresenter;

import javax.inject.Provider;

public final class TodayClassScheduleActivityModule_ProvidesTodayClassSchedulePresenter$app_productionReleaseFactory implements Factory<TodayClassSchedulePresenter> {
  /**
   * The module used for every get() call; the same instance is reused rather than recreated.
   */
  private final TodayClassScheduleActivityModule module;

  private final Provider<MainEndpoints> mainEndpointsProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public TodayClassScheduleActivityModule_ProvidesTodayClassSchedulePresenter$app_productionReleaseFactory(TodayClassScheduleActivityModule module, Provider<MainEndpoints> mainEndpointsProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.mainEndpointsProvider = mainEndpointsProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public TodayClassSchedulePresenter get() {
    // The endpoints provider is read before the preferences provider; if the module returns null,
    // a NullPointerException with this message is thrown instead of injecting null.
    return Preconditions.checkNotNull(
        module.providesTodayClassSchedulePresenter$app_productionRelease(mainEndpointsProvider.get(), sharedPreferencesManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; a null argument surfaces only when get() dereferences it.
   */
  public static Factory<TodayClassSchedulePresenter> create(TodayClassScheduleActivityModule module, Provider<MainEndpoints> mainEndpointsProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new TodayClassScheduleActivityModule_ProvidesTodayClassSchedulePresenter$app_productionReleaseFactory(module, mainEndpointsProvider, sharedPreferencesManagerProvider);
  }
}

/*
 * Supplies a RecapAttendancePresenter through the Dagger Factory interface. It holds the module
 * plus providers for MainEndpoints and SharedPreferencesManager, and leaves them untouched until
 * get(). get() then resolves both in that order, passes them to the module's provides method, and
 * turns a null result into an exception instead of returning it.
 */
package id.bellanex.atoz.di.module.activity.orangtua.recapattendance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.bellanex.atoz.api.main.MainEndpoints;
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager;
import id.bellanex.atoz.views.ui.activity.orangtua.recapattendance.RecapAttendancePresenter;

import javax.inject.Provider;

public final class RecapAttendanceActivityModule_ProvidesRecapAttendancePresenter$app_productionReleaseFactory
    implements Factory<RecapAttendancePresenter> {
  private final RecapAttendanceActivityModule module;

  /**
   * Queried once per get() call and never at construction.
   */
  private final Provider<MainEndpoints> mainEndpointsProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Keeps references only, so building this factory does not call into any of its dependencies.
   */
  public RecapAttendanceActivityModule_ProvidesRecapAttendancePresenter$app_productionReleaseFactory(
      RecapAttendanceActivityModule module,
      Provider<MainEndpoints> mainEndpointsProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.mainEndpointsProvider = mainEndpointsProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public RecapAttendancePresenter get() {
    // Nothing is cached: each call repeats both provider lookups and the module call.
    // Preconditions.checkNotNull throws NullPointerException with the message below if the module
    // yields null.
    return Preconditions.checkNotNull(
        module.providesRecapAttendancePresenter$app_productionRelease(
            mainEndpointsProvider.get(), sharedPreferencesManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecapAttendancePresenter>
      create(
          RecapAttendanceActivityModule module,
          Provider<MainEndpoints> mainEndpointsProvider,
          Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new RecapAttendanceActivityModule_ProvidesRecapAttendancePresenter$app_productionReleaseFactory(
        module, mainEndpointsProvider, sharedPreferencesManagerProvider);
  }
}

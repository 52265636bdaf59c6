/*
 * Supplies a TodayPresencePresenter through the Dagger Factory interface by forwarding to the
 * module. The module and the providers for MainEndpoints and SharedPreferencesManager are captured
 * at construction and resolved only in get(). get() passes them to the module's provides method in
 * that order and rejects a null presenter.
 */
package id.bellanex.atoz.di.module.activity.orangtua.todaypresence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.bellanex.atoz.api.main.MainEndpoints;
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager;
import id.bellanex.atoz.views.ui.activity.orangtua.todaypresence.TodayPresencePresenter;

import javax.inject.Provider;

public final class TodayPresenceActivityModule_ProvidesTodayPresencePresenter$app_productionReleaseFactory
    implements Factory<TodayPresencePresenter> {
  private final TodayPresenceActivityModule module;

  private final Provider<MainEndpoints> mainEndpointsProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Stores references only; no provider or module method runs yet.
   */
  public TodayPresenceActivityModule_ProvidesTodayPresencePresenter$app_productionReleaseFactory(
      TodayPresenceActivityModule module,
      Provider<MainEndpoints> mainEndpointsProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.mainEndpointsProvider = mainEndpointsProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public TodayPresencePresenter get() {
    // Repeats the provider lookups and the module call on every invocation, so this class shares
    // no presenter across calls. A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesTodayPresencePresenter$app_productionRelease(
            mainEndpointsProvider.get(), sharedPreferencesManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static route to the constructor, with the same argument order.
   */
  public static Factory<TodayPresencePresenter>
      create(
          TodayPresenceActivityModule module,
          Provider<MainEndpoints> mainEndpointsProvider,
          Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new TodayPresenceActivityModule_ProvidesTodayPresencePresenter$app_productionReleaseFactory(
        module, mainEndpointsProvider, sharedPreferencesManagerProvider);
  }
}

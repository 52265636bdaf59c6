/*
 * Builds CheckInPresenter objects for Dagger by forwarding an Application, a MainEndpoints and a
 * SharedPreferencesManager to CheckInActivityModule. The three providers are captured at
 * construction and read only inside get(), once per call, so the module receives whatever each
 * provider currently yields. A null presenter from the module is turned into an exception instead
 * of being injected.
 */
package id.bellanex.atoz.di.module.activity.guru.checkin;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.bellanex.atoz.api.main.MainEndpoints;
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager;
import id.bellanex.atoz.views.ui.activity.guru.checkin.CheckInPresenter;

import javax.inject.Provider;

public final class CheckInActivityModule_ProvidesCheckInPresenter$app_productionReleaseFactory implements Factory<CheckInPresenter> {
  private final CheckInActivityModule module;

  /**
   * Feeds the Application as the first module argument; it is typed as Application, not as a
   * generic Context, so the binding must be for Application.
   */
  private final Provider<Application> contextProvider;

  private final Provider<MainEndpoints> mainEndpointsProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public CheckInActivityModule_ProvidesCheckInPresenter$app_productionReleaseFactory(CheckInActivityModule module, Provider<Application> contextProvider, Provider<MainEndpoints> mainEndpointsProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mainEndpointsProvider = mainEndpointsProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public CheckInPresenter get() {
    // Arguments are obtained left to right (context, endpoints, preferences) and must match the
    // module method's parameter order; checkNotNull throws a NullPointerException with this text
    // when the module returns null.
    return Preconditions.checkNotNull(
        module.providesCheckInPresenter$app_productionRelease(contextProvider.get(), mainEndpointsProvider.get(), sharedPreferencesManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor that performs no validation of its arguments.
   */
  public static Factory<CheckInPresenter> create(CheckInActivityModule module, Provider<Application> contextProvider, Provider<MainEndpoints> mainEndpointsProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new CheckInActivityModule_ProvidesCheckInPresenter$app_productionReleaseFactory(module, contextProvider, mainEndpointsProvider, sharedPreferencesManagerProvider);
  }
}

/*
 * Supplies ChangePasswordGuruPresenter instances to Dagger by delegating to
 * ChangePasswordGuruActivityModule. The constructor or create stores the module and two providers.
 * Each later get() pulls a MainEndpoints and a SharedPreferencesManager from those providers,
 * passes them to the module's provides method and refuses a null result.
 */
package id.bellanex.atoz.di.module.activity.guru.changepassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.bellanex.atoz.api.main.MainEndpoints;
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager;
import id.bellanex.atoz.views.ui.activity.guru.changepassword.ChangePasswordGuruPresenter;

import javax.inject.Provider;

public final class ChangePasswordGuruActivityModule_ProvidesChangePasswordGuruPresenter$app_productionReleaseFactory implements Factory<ChangePasswordGuruPresenter> {
  /**
   * The module whose provides method builds the presenter; the reference is kept as passed, so
   * every get() call works against the same module object.
   */
  private final ChangePasswordGuruActivityModule module;

  private final Provider<MainEndpoints> mainEndpointsProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public ChangePasswordGuruActivityModule_ProvidesChangePasswordGuruPresenter$app_productionReleaseFactory(ChangePasswordGuruActivityModule module, Provider<MainEndpoints> mainEndpointsProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.mainEndpointsProvider = mainEndpointsProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public ChangePasswordGuruPresenter get() {
    // Both providers are queried anew on every call, endpoints before preferences, because Java
    // evaluates arguments left to right; if the module returns null, checkNotNull throws a
    // NullPointerException carrying this message rather than letting null be injected.
    return Preconditions.checkNotNull(
        module.providesChangePasswordGuruPresenter$app_productionRelease(mainEndpointsProvider.get(), sharedPreferencesManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; no argument is checked here, so a null module or provider only
   * fails once get() runs.
   */
  public static Factory<ChangePasswordGuruPresenter> create(ChangePasswordGuruActivityModule module, Provider<MainEndpoints> mainEndpointsProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new ChangePasswordGuruActivityModule_ProvidesChangePasswordGuruPresenter$app_productionReleaseFactory(module, mainEndpointsProvider, sharedPreferencesManagerProvider);
  }
}

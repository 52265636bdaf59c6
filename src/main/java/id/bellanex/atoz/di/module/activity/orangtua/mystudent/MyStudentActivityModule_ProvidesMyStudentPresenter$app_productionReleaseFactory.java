/*
 * Supplies a MyStudentPresenter through the Dagger Factory interface by handing the work to the
 * module. The module and two providers are kept from construction. get() resolves MainEndpoints
 * first and SharedPreferencesManager second, which must match the parameter order of the module's
 * provides method, and then checks the result for null.
 */
package id.bellanex.atoz.di.module.activity.orangtua.mystudent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.bellanex.atoz.api.main.MainEndpoints;
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager;
import id.bellanex.atoz.views.ui.activity.orangtua.mystudent.MyStudentPresenter;

import javax.inject.Provider;

public final class MyStudentActivityModule_ProvidesMyStudentPresenter$app_productionReleaseFactory
    implements Factory<MyStudentPresenter> {
  private final MyStudentActivityModule module;

  private final Provider<MainEndpoints> mainEndpointsProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * No dependency is resolved here; the providers are first queried inside get().
   */
  public MyStudentActivityModule_ProvidesMyStudentPresenter$app_productionReleaseFactory(
      MyStudentActivityModule module,
      Provider<MainEndpoints> mainEndpointsProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.mainEndpointsProvider = mainEndpointsProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public MyStudentPresenter get() {
    // Each invocation makes fresh provider lookups and a fresh module call. A null presenter ends
    // in NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesMyStudentPresenter$app_productionRelease(
            mainEndpointsProvider.get(), sharedPreferencesManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<MyStudentPresenter> create(
      MyStudentActivityModule module,
      Provider<MainEndpoints> mainEndpointsProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new MyStudentActivityModule_ProvidesMyStudentPresenter$app_productionReleaseFactory(
        module, mainEndpointsProvider, sharedPreferencesManagerProvider);
  }
}

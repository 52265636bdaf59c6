/*
 * Provides StudentAttendancePresenter instances to Dagger through StudentAttendanceActivityModule,
 * which takes a MainEndpoints, a SharedPreferencesManager and an Application. The three providers
 * are held from construction, and each get() draws one value from each provider and hands the
 * values to the module. A null presenter is rejected with an exception.
 */
package id.bellanex.atoz.di.module.activity.guru.studentattendance;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.bellanex.atoz.api.main.MainEndpoints;
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager;
import id.bellanex.atoz.views.ui.activity.guru.studentattendance.StudentAttendancePresenter;

import javax.inject.Provider;

public final class StudentAttendanceActivityModule_ProvidesStudentAttendancePresenter$app_productionReleaseFactory implements Factory<StudentAttendancePresenter> {
  private final StudentAttendanceActivityModule module;

  private final Provider<MainEndpoints> mainEndpointsProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * The Application comes last here, unlike the check-in factory, because it follows this module
   * method's parameter order.
   */
  private final Provider<Application> contextProvider;

  /**
   * Parameter order (endpoints, preferences, context) must line up with create and with the module
   * call in get(); the provider types differ, so a swap fails to compile rather than misrouting
   * values.
   */
  public StudentAttendanceActivityModule_ProvidesStudentAttendancePresenter$app_productionReleaseFactory(StudentAttendanceActivityModule module, Provider<MainEndpoints> mainEndpointsProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<Application> contextProvider) {
    this.module = module;
    this.mainEndpointsProvider = mainEndpointsProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public StudentAttendancePresenter get() {
    // Values are pulled left to right on every call; a null return from the module makes
    // checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesStudentAttendancePresenter$app_productionRelease(mainEndpointsProvider.get(), sharedPreferencesManagerProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor; it performs no validation.
   */
  public static Factory<StudentAttendancePresenter> create(StudentAttendanceActivityModule module, Provider<MainEndpoints> mainEndpointsProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<Application> contextProvider) {
    return new StudentAttendanceActivityModule_ProvidesStudentAttendancePresenter$app_productionReleaseFactory(module, mainEndpointsProvider, sharedPreferencesManagerProvider, contextProvider);
  }
}

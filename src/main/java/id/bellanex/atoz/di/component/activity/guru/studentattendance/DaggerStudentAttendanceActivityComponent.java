/*
 * Builds the student-attendance presenter from three app-wide bindings, the endpoints, the shared
 * preferences and the Application, each read through an adapter over the AppComponent set on the
 * Builder. build() defaults the module and requires the AppComponent. The private constructor runs
 * initialize() once to assemble the providers into the members injector. The presenter is created
 * only on the first inject() and DoubleCheck then returns that same instance for the lifetime of
 * this component.
 */
package id.bellanex.atoz.di.component.activity.guru.studentattendance;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import id.bellanex.atoz.api.main.MainEndpoints;
import id.bellanex.atoz.di.component.AppComponent;
import id.bellanex.atoz.di.module.activity.guru.studentattendance.StudentAttendanceActivityModule;
import id.bellanex.atoz.di.module.activity.guru.studentattendance.StudentAttendanceActivityModule_ProvidesStudentAttendancePresenter$app_productionReleaseFactory;
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager;
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager_Factory;
import id.bellanex.atoz.views.ui.activity.guru.studentattendance.StudentAttendanceActivity;
import id.bellanex.atoz.views.ui.activity.guru.studentattendance.StudentAttendanceActivity_MembersInjector;
import id.bellanex.atoz.views.ui.activity.guru.studentattendance.StudentAttendancePresenter;

import javax.inject.Provider;

/**
 * Activity-level graph that takes its app-wide dependencies from an AppComponent and builds the
 * StudentAttendancePresenter injected into StudentAttendanceActivity.
 */
public final class DaggerStudentAttendanceActivityComponent implements StudentAttendanceActivityComponent {
  /**
   * DoubleCheck-wrapped, so the module's provider method runs at most once for this component
   * instance.
   */
  private Provider<StudentAttendancePresenter> providesStudentAttendancePresenter$app_productionReleaseProvider;

  /**
   * The only object inject() uses; it is built last, from the presenter provider.
   */
  private MembersInjector<StudentAttendanceActivity> studentAttendanceActivityMembersInjector;

  private Provider<MainEndpoints> mainEndpointsProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Supplies the Application object itself, read from the component on each get().
   */
  private Provider<Application> applicationProvider;

  private DaggerStudentAttendanceActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every create call receives its input fields as they are at that moment, so each provider has
   * to be assigned before anything that takes it.
   */
  private void initialize(final Builder builder) {

    this.mainEndpointsProvider =
        new id_bellanex_atoz_di_component_AppComponent_mainEndpoints(builder.appComponent);

    this.sharedPreferencesProvider =
        new id_bellanex_atoz_di_component_AppComponent_sharedPreferences(
            builder.appComponent);

    // Unwrapped, so no manager is cached by this component; only the presenter factory requests
    // one.
    this.sharedPreferencesManagerProvider =
        SharedPreferencesManager_Factory.create(sharedPreferencesProvider);

    // Placed after the manager but still before the presenter factory, its only consumer;
    // assigning it after that call would pass null there.
    this.applicationProvider =
        new id_bellanex_atoz_di_component_AppComponent_application(builder.appComponent);

    // Arguments go module, endpoints, manager, application, an order that differs from the
    // check-in component's; nothing is built until the first get().
    this.providesStudentAttendancePresenter$app_productionReleaseProvider =
        DoubleCheck.provider(
            StudentAttendanceActivityModule_ProvidesStudentAttendancePresenter$app_productionReleaseFactory.create(
                builder.studentAttendanceActivityModule,
                mainEndpointsProvider,
                sharedPreferencesManagerProvider,
                applicationProvider));

    this.studentAttendanceActivityMembersInjector =
        StudentAttendanceActivity_MembersInjector.create(providesStudentAttendancePresenter$app_productionReleaseProvider);
  }

  /**
   * Later calls on the same component hand each activity the same cached presenter.
   */
  @Override
  public void inject(StudentAttendanceActivity studentAttendanceActivity) {
    studentAttendanceActivityMembersInjector.injectMembers(studentAttendanceActivity);
  }

  public static final class Builder {
    private StudentAttendanceActivityModule studentAttendanceActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: with no module set, a new StudentAttendanceActivityModule is used; with no
     * AppComponent set, IllegalStateException is thrown with
     * "id.bellanex.atoz.di.component.AppComponent must be set".
     */
    public StudentAttendanceActivityComponent build() {
      if (studentAttendanceActivityModule == null) {
        this.studentAttendanceActivityModule = new StudentAttendanceActivityModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudentAttendanceActivityComponent(this);
    }

    public Builder studentAttendanceActivityModule(StudentAttendanceActivityModule studentAttendanceActivityModule) {
      this.studentAttendanceActivityModule = Preconditions.checkNotNull(studentAttendanceActivityModule);
      return this;
    }

    /**
     * Required; null fails here with NullPointerException.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Holds only the component and asks it for the endpoints on every get().
   */
  private static class id_bellanex_atoz_di_component_AppComponent_mainEndpoints
      implements Provider<MainEndpoints> {
    private final AppComponent appComponent;

    id_bellanex_atoz_di_component_AppComponent_mainEndpoints(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MainEndpoints get() {
      return Preconditions.checkNotNull(
          appComponent.mainEndpoints(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the shared preferences, with no caching.
   */
  private static class id_bellanex_atoz_di_component_AppComponent_sharedPreferences
      implements Provider<SharedPreferences> {
    private final AppComponent appComponent;

    id_bellanex_atoz_di_component_AppComponent_sharedPreferences(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SharedPreferences get() {
      return Preconditions.checkNotNull(
          appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class id_bellanex_atoz_di_component_AppComponent_application
      implements Provider<Application> {
    private final AppComponent appComponent;

    id_bellanex_atoz_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null Application from the component throws NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

/*
 * Puts a StudentAttendancePresenter into the presenter field of a StudentAttendanceActivity,
 * reading it from a stored provider only when injectMembers is called on a non-null activity.
 */
package id.bellanex.atoz.views.ui.activity.guru.studentattendance;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentAttendanceActivity_MembersInjector
    implements MembersInjector<StudentAttendanceActivity> {
  /**
   * Kept as a provider, so no presenter is obtained until injection.
   */
  private final Provider<StudentAttendancePresenter> presenterProvider;

  public StudentAttendanceActivity_MembersInjector(
      Provider<StudentAttendancePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StudentAttendanceActivity> create(
      Provider<StudentAttendancePresenter> presenterProvider) {
    return new StudentAttendanceActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StudentAttendanceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so it must stay visible to this package.
    instance.presenter = presenterProvider.get();
  }
}

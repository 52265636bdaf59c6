/*
 * Supplies a RecapAttendanceActivity with a RecapAttendancePresenter by reading a stored provider
 * during injectMembers and assigning the value to the activity's presenter field.
 */
package id.bellanex.atoz.views.ui.activity.orangtua.recapattendance;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecapAttendanceActivity_MembersInjector
    implements MembersInjector<RecapAttendanceActivity> {
  private final Provider<RecapAttendancePresenter> presenterProvider;

  public RecapAttendanceActivity_MembersInjector(
      Provider<RecapAttendancePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecapAttendanceActivity> create(
      Provider<RecapAttendancePresenter> presenterProvider) {
    // Gives the same result as calling the constructor directly.
    return new RecapAttendanceActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecapAttendanceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Looked up per call, so each injection asks the provider again and replaces any earlier
    // presenter.
    instance.presenter = presenterProvider.get();
  }
}

/*
 * Wires a TodayClassSchedulePresenter into a TodayClassScheduleActivity: create() or the
 * constructor stores a provider, and injectMembers reads from it and sets the activity's presenter
 * field.
 */
package id.bellanex.atoz.views.ui.activity.guru.todayclassschedule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TodayClassScheduleActivity_MembersInjector
    implements MembersInjector<TodayClassScheduleActivity> {
  private final Provider<TodayClassSchedulePresenter> presenterProvider;

  public TodayClassScheduleActivity_MembersInjector(
      Provider<TodayClassSchedulePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TodayClassScheduleActivity> create(
      Provider<TodayClassSchedulePresenter> presenterProvider) {
    return new TodayClassScheduleActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TodayClassScheduleActivity instance) {
    // A null activity is refused with a NullPointerException that carries a fixed message, before
    // the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites any earlier presenter value, and needs the field to be reachable from this
    // package.
    instance.presenter = presenterProvider.get();
  }
}

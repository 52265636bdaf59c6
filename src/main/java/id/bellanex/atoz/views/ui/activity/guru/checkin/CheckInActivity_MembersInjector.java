/*
 * Gives a CheckInActivity its CheckInPresenter by copying one from the stored provider into the
 * activity's presenter field when injectMembers is called.
 */
package id.bellanex.atoz.views.ui.activity.guru.checkin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInActivity_MembersInjector
    implements MembersInjector<CheckInActivity> {
  private final Provider<CheckInPresenter> presenterProvider;

  public CheckInActivity_MembersInjector(
      Provider<CheckInPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckInActivity> create(
      Provider<CheckInPresenter> presenterProvider) {
    return new CheckInActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CheckInActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is looked up when injection happens, not at construction, so each call asks
    // the provider again; the field cannot be private.
    instance.presenter = presenterProvider.get();
  }
}

/*
 * Sets the presenter field of a ChangePasswordOrangTuaActivity from a
 * ChangePasswordOrangTuaPresenter provider; construction only stores the provider, so nothing is
 * looked up until injectMembers is called.
 */
package id.bellanex.atoz.views.ui.activity.orangtua.changepassword;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordOrangTuaActivity_MembersInjector
    implements MembersInjector<ChangePasswordOrangTuaActivity> {
  private final Provider<ChangePasswordOrangTuaPresenter> presenterProvider;

  public ChangePasswordOrangTuaActivity_MembersInjector(
      Provider<ChangePasswordOrangTuaPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangePasswordOrangTuaActivity> create(
      Provider<ChangePasswordOrangTuaPresenter> presenterProvider) {
    return new ChangePasswordOrangTuaActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangePasswordOrangTuaActivity instance) {
    // Guards against a null activity first; without this check the field write below would throw
    // with a less specific message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}

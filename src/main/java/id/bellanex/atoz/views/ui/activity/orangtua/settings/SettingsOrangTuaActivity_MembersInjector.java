/*
 * Fills a SettingsOrangTuaActivity's presenter field from a SettingsOrangTuaPresenter provider
 * held since construction, doing the lookup only inside injectMembers.
 */
package id.bellanex.atoz.views.ui.activity.orangtua.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsOrangTuaActivity_MembersInjector
    implements MembersInjector<SettingsOrangTuaActivity> {
  private final Provider<SettingsOrangTuaPresenter> presenterProvider;

  public SettingsOrangTuaActivity_MembersInjector(
      Provider<SettingsOrangTuaPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsOrangTuaActivity> create(
      Provider<SettingsOrangTuaPresenter> presenterProvider) {
    return new SettingsOrangTuaActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingsOrangTuaActivity instance) {
    // A null target raises a NullPointerException with a fixed message before any presenter is
    // requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Written straight into the field, which must therefore stay non-private and reachable from
    // this package.
    instance.presenter = presenterProvider.get();
  }
}

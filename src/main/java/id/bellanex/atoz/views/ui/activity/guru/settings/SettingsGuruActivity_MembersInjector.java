/*
 * Gives a SettingsGuruActivity its SettingsGuruPresenter: the constructor keeps a provider, and
 * injectMembers takes a presenter from it and puts it in the activity's field.
 */
package id.bellanex.atoz.views.ui.activity.guru.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsGuruActivity_MembersInjector
    implements MembersInjector<SettingsGuruActivity> {
  private final Provider<SettingsGuruPresenter> presenterProvider;

  public SettingsGuruActivity_MembersInjector(
      Provider<SettingsGuruPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsGuruActivity> create(
      Provider<SettingsGuruPresenter> presenterProvider) {
    return new SettingsGuruActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingsGuruActivity instance) {
    // Checked first, so a null activity throws before any presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Needs a non-private presenter field that this package can reach.
    instance.presenter = presenterProvider.get();
  }
}

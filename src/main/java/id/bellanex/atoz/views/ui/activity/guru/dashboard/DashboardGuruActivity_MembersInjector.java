/*
 * Injects a DashboardGuruPresenter into a DashboardGuruActivity; the provider is stored at
 * construction and is only read inside injectMembers.
 */
package id.bellanex.atoz.views.ui.activity.guru.dashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardGuruActivity_MembersInjector
    implements MembersInjector<DashboardGuruActivity> {
  private final Provider<DashboardGuruPresenter> presenterProvider;

  public DashboardGuruActivity_MembersInjector(
      Provider<DashboardGuruPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DashboardGuruActivity> create(
      Provider<DashboardGuruPresenter> presenterProvider) {
    return new DashboardGuruActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DashboardGuruActivity instance) {
    // A null target fails fast with a NullPointerException and leaves the provider untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This direct field assignment needs presenter to be reachable from this package; a private
    // field would not compile here.
    instance.presenter = presenterProvider.get();
  }
}

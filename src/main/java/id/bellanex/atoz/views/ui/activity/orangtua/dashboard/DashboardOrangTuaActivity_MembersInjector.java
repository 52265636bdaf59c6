/*
 * Injects the presenter of a DashboardOrangTuaActivity by asking a stored
 * DashboardOrangTuaPresenter provider at injection time and assigning the result to the activity's
 * field.
 */
package id.bellanex.atoz.views.ui.activity.orangtua.dashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardOrangTuaActivity_MembersInjector
    implements MembersInjector<DashboardOrangTuaActivity> {
  /**
   * Final and set once by the constructor, so the same provider serves every injection.
   */
  private final Provider<DashboardOrangTuaPresenter> presenterProvider;

  public DashboardOrangTuaActivity_MembersInjector(
      Provider<DashboardOrangTuaPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DashboardOrangTuaActivity> create(
      Provider<DashboardOrangTuaPresenter> presenterProvider) {
    return new DashboardOrangTuaActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DashboardOrangTuaActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Needs a non-private presenter field that this package can reach.
    instance.presenter = presenterProvider.get();
  }
}

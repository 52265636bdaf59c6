/*
 * Fills a TodayPresenceActivity's presenter field from a provider. injectMembers rejects a null
 * activity and then assigns whatever the provider returns.
 */
package id.bellanex.atoz.views.ui.activity.orangtua.todaypresence;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TodayPresenceActivity_MembersInjector
    implements MembersInjector<TodayPresenceActivity> {
  private final Provider<TodayPresencePresenter> presenterProvider;

  public TodayPresenceActivity_MembersInjector(
      Provider<TodayPresencePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TodayPresenceActivity> create(
      Provider<TodayPresencePresenter> presenterProvider) {
    return new TodayPresenceActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TodayPresenceActivity instance) {
    // Fails with an explicit message instead of a bare exception on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection, so the provider's scope decides whether the presenter is new
    // or shared.
    instance.presenter = presenterProvider.get();
  }
}

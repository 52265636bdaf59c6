/*
 * Assigns a MyInfoGuruPresenter from a provider to the presenter field of a MyInfoGuruActivity
 * when injectMembers runs.
 */
package id.bellanex.atoz.views.ui.activity.guru.myinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyInfoGuruActivity_MembersInjector
    implements MembersInjector<MyInfoGuruActivity> {
  private final Provider<MyInfoGuruPresenter> presenterProvider;

  public MyInfoGuruActivity_MembersInjector(
      Provider<MyInfoGuruPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * A static shortcut that does the same as the constructor, with no caching or checks added.
   */
  public static MembersInjector<MyInfoGuruActivity> create(
      Provider<MyInfoGuruPresenter> presenterProvider) {
    return new MyInfoGuruActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyInfoGuruActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Replaces any presenter already set, so calling injectMembers twice leaves whatever the
    // provider returned the second time.
    instance.presenter = presenterProvider.get();
  }
}

/*
 * Fills the presenter field of a ChangePasswordGuruActivity with a ChangePasswordGuruPresenter
 * taken from a provider; create() and the constructor only store that provider, and injectMembers
 * does the assignment.
 */
package id.bellanex.atoz.views.ui.activity.guru.changepassword;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordGuruActivity_MembersInjector
    implements MembersInjector<ChangePasswordGuruActivity> {
  private final Provider<ChangePasswordGuruPresenter> presenterProvider;

  public ChangePasswordGuruActivity_MembersInjector(
      Provider<ChangePasswordGuruPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangePasswordGuruActivity> create(
      Provider<ChangePasswordGuruPresenter> presenterProvider) {
    return new ChangePasswordGuruActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangePasswordGuruActivity instance) {
    // Rejects a null activity before the provider is asked, so no presenter is fetched for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so presenter must stay non-private and visible to this
    // same-package class.
    instance.presenter = presenterProvider.get();
  }
}

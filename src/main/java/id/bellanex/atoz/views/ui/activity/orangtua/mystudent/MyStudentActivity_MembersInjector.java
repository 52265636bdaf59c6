/*
 * Hands a MyStudentActivity its MyStudentPresenter: the provider is stored up front and asked by
 * injectMembers, which writes the result into the activity's presenter field.
 */
package id.bellanex.atoz.views.ui.activity.orangtua.mystudent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyStudentActivity_MembersInjector
    implements MembersInjector<MyStudentActivity> {
  private final Provider<MyStudentPresenter> presenterProvider;

  public MyStudentActivity_MembersInjector(
      Provider<MyStudentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyStudentActivity> create(
      Provider<MyStudentPresenter> presenterProvider) {
    return new MyStudentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyStudentActivity instance) {
    // A null activity throws here, so the provider is never called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}

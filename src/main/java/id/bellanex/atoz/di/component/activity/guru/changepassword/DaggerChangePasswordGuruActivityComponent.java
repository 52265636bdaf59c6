/*
 * Builds the change-password presenter from two app-wide bindings, the endpoints and the shared
 * preferences, both read from the AppComponent given to the Builder. build() fills in a default
 * module and requires an AppComponent. The private constructor then runs initialize() once to
 * chain the providers into a members injector, and after that inject() is the only entry point. No
 * presenter exists until the first injection pulls it through the DoubleCheck provider, which then
 * keeps it for the life of this component instance.
 */
package id.bellanex.atoz.di.component.activity.guru.changepassword;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import id.bellanex.atoz.api.main.MainEndpoints;
import id.bellanex.atoz.di.component.AppComponent;
import id.bellanex.atoz.di.module.activity.guru.changepassword.ChangePasswordGuruActivityModule;
import id.bellanex.atoz.di.module.activity.guru.changepassword.ChangePasswordGuruActivityModule_ProvidesChangePasswordGuruPresenter$app_productionReleaseFactory;
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager;
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager_Factory;
import id.bellanex.atoz.views.ui.activity.guru.changepassword.ChangePasswordGuruActivity;
import id.bellanex.atoz.views.ui.activity.guru.changepassword.ChangePasswordGuruActivity_MembersInjector;
import id.bellanex.atoz.views.ui.activity.guru.changepassword.ChangePasswordGuruPresenter;

import javax.inject.Provider;

/**
 * Activity-level graph that takes its app-wide dependencies from an AppComponent and builds the
 * ChangePasswordGuruPresenter injected into ChangePasswordGuruActivity.
 */
public final class DaggerChangePasswordGuruActivityComponent implements ChangePasswordGuruActivityComponent {
  /**
   * Assigned once in initialize() and never reassigned; the DoubleCheck wrapper means the module's
   * provider method runs at most once per component.
   */
  private Provider<ChangePasswordGuruPresenter> providesChangePasswordGuruPresenter$app_productionReleaseProvider;

  private MembersInjector<ChangePasswordGuruActivity> changePasswordGuruActivityMembersInjector;

  private Provider<MainEndpoints> mainEndpointsProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that the
   * AppComponent is set.
   */
  private DaggerChangePasswordGuruActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs in dependency order because each create call receives the field as it stands at that
   * moment; moving a consumer above its input would hand that factory null.
   */
  private void initialize(final Builder builder) {

    this.mainEndpointsProvider =
        new id_bellanex_atoz_di_component_AppComponent_mainEndpoints(builder.appComponent);

    this.sharedPreferencesProvider =
        new id_bellanex_atoz_di_component_AppComponent_sharedPreferences(
            builder.appComponent);

    // Left unwrapped, so this component caches no manager itself; the manager is only requested by
    // the presenter factory below.
    this.sharedPreferencesManagerProvider =
        SharedPreferencesManager_Factory.create(sharedPreferencesProvider);

    this.providesChangePasswordGuruPresenter$app_productionReleaseProvider =
        DoubleCheck.provider(
            ChangePasswordGuruActivityModule_ProvidesChangePasswordGuruPresenter$app_productionReleaseFactory.create(
                builder.changePasswordGuruActivityModule,
                mainEndpointsProvider,
                sharedPreferencesManagerProvider));

    this.changePasswordGuruActivityMembersInjector =
        ChangePasswordGuruActivity_MembersInjector.create(providesChangePasswordGuruPresenter$app_productionReleaseProvider);
  }

  /**
   * Repeated calls on one component give each activity the same cached presenter; a new component
   * builds a new one.
   */
  @Override
  public void inject(ChangePasswordGuruActivity changePasswordGuruActivity) {
    changePasswordGuruActivityMembersInjector.injectMembers(changePasswordGuruActivity);
  }

  public static final class Builder {
    private ChangePasswordGuruActivityModule changePasswordGuruActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: builder().appComponent(c).build() succeeds with a fresh default module, while
     * builder().build() throws IllegalStateException with
     * "id.bellanex.atoz.di.component.AppComponent must be set".
     */
    public ChangePasswordGuruActivityComponent build() {
      if (changePasswordGuruActivityModule == null) {
        this.changePasswordGuruActivityModule = new ChangePasswordGuruActivityModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangePasswordGuruActivityComponent(this);
    }

    /**
     * Optional; passing null fails at once with NullPointerException instead of falling back to
     * the default.
     */
    public Builder changePasswordGuruActivityModule(ChangePasswordGuruActivityModule changePasswordGuruActivityModule) {
      this.changePasswordGuruActivityModule = Preconditions.checkNotNull(changePasswordGuruActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Stores no value: every get() asks the AppComponent again, so whether the same endpoints object
   * comes back depends on how AppComponent scopes it.
   */
  private static class id_bellanex_atoz_di_component_AppComponent_mainEndpoints
      implements Provider<MainEndpoints> {
    private final AppComponent appComponent;

    id_bellanex_atoz_di_component_AppComponent_mainEndpoints(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MainEndpoints get() {
      return Preconditions.checkNotNull(
          appComponent.mainEndpoints(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class id_bellanex_atoz_di_component_AppComponent_sharedPreferences
      implements Provider<SharedPreferences> {
    private final AppComponent appComponent;

    id_bellanex_atoz_di_component_AppComponent_sharedPreferences(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SharedPreferences get() {
      // A null from the component throws NullPointerException with this message rather than
      // reaching the manager factory.
      return Preconditions.checkNotNull(
          appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

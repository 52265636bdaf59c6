/*
 * Builds the my-info presenter from the app-wide endpoints and shared preferences, both read
 * through adapters over the AppComponent passed to the Builder. build() defaults the module and
 * refuses to continue without an AppComponent. The private constructor then links the providers
 * once in initialize(), ending in the members injector that inject() uses. The presenter itself is
 * made only when first injected and is then held by DoubleCheck for this component instance.
 */
package id.bellanex.atoz.di.component.activity.guru.myinfo;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import id.bellanex.atoz.api.main.MainEndpoints;
import id.bellanex.atoz.di.component.AppComponent;
import id.bellanex.atoz.di.module.activity.guru.myinfo.MyInfoGuruActivityModule;
import id.bellanex.atoz.di.module.activity.guru.myinfo.MyInfoGuruActivityModule_ProvidesMyInfoGuruPresenter$app_productionReleaseFactory;
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager;
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager_Factory;
import id.bellanex.atoz.views.ui.activity.guru.myinfo.MyInfoGuruActivity;
import id.bellanex.atoz.views.ui.activity.guru.myinfo.MyInfoGuruActivity_MembersInjector;
import id.bellanex.atoz.views.ui.activity.guru.myinfo.MyInfoGuruPresenter;

import javax.inject.Provider;

/**
 * Activity-level graph that takes its app-wide dependencies from an AppComponent and builds the
 * MyInfoGuruPresenter injected into MyInfoGuruActivity.
 */
public final class DaggerMyInfoGuruActivityComponent implements MyInfoGuruActivityComponent {
  /**
   * Once DoubleCheck holds a presenter, it returns that instance on every later get() for this
   * component.
   */
  private Provider<MyInfoGuruPresenter> providesMyInfoGuruPresenter$app_productionReleaseProvider;

  /**
   * Created last in initialize(), from the presenter provider; inject() reads nothing else.
   */
  private MembersInjector<MyInfoGuruActivity> myInfoGuruActivityMembersInjector;

  private Provider<MainEndpoints> mainEndpointsProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private DaggerMyInfoGuruActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers must chain appComponent(...) before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order because each create call takes the current value of
   * the field it is given; reordering would pass null downstream.
   */
  private void initialize(final Builder builder) {

    this.mainEndpointsProvider =
        new id_bellanex_atoz_di_component_AppComponent_mainEndpoints(builder.appComponent);

    this.sharedPreferencesProvider =
        new id_bellanex_atoz_di_component_AppComponent_sharedPreferences(
            builder.appComponent);

    // Not cached here; its only consumer is the presenter factory below.
    this.sharedPreferencesManagerProvider =
        SharedPreferencesManager_Factory.create(sharedPreferencesProvider);

    // The module, endpoints provider and manager provider go in, and nothing runs until the first
    // get().
    this.providesMyInfoGuruPresenter$app_productionReleaseProvider =
        DoubleCheck.provider(
            MyInfoGuruActivityModule_ProvidesMyInfoGuruPresenter$app_productionReleaseFactory.create(
                builder.myInfoGuruActivityModule,
                mainEndpointsProvider,
                sharedPreferencesManagerProvider));

    this.myInfoGuruActivityMembersInjector =
        MyInfoGuruActivity_MembersInjector.create(providesMyInfoGuruPresenter$app_productionReleaseProvider);
  }

  @Override
  public void inject(MyInfoGuruActivity myInfoGuruActivity) {
    myInfoGuruActivityMembersInjector.injectMembers(myInfoGuruActivity);
  }

  public static final class Builder {
    private MyInfoGuruActivityModule myInfoGuruActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: with a module and an AppComponent set, both are kept; with neither set, the module
     * is defaulted first and then the missing AppComponent throws IllegalStateException.
     */
    public MyInfoGuruActivityComponent build() {
      if (myInfoGuruActivityModule == null) {
        this.myInfoGuruActivityModule = new MyInfoGuruActivityModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyInfoGuruActivityComponent(this);
    }

    public Builder myInfoGuruActivityModule(MyInfoGuruActivityModule myInfoGuruActivityModule) {
      this.myInfoGuruActivityModule = Preconditions.checkNotNull(myInfoGuruActivityModule);
      return this;
    }

    /**
     * Required; null throws NullPointerException here rather than at build().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapter from the component method to a Provider; it holds only the component reference and
   * asks it again on each get().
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
      // A null from sharedPreferences() throws NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

/*
 * Builds one MyStudentPresenter for each component instance and places it into MyStudentActivity.
 * Builder requires an AppComponent and defaults the module. initialize wires two lazy adapters
 * over the AppComponent, one for MainEndpoints and one for SharedPreferences; the second feeds the
 * SharedPreferencesManager factory, and both reach the module's presenter factory. That factory is
 * wrapped in DoubleCheck, so the presenter is created on the first inject and reused after that.
 */
package id.bellanex.atoz.di.component.activity.orangtua.mystudent;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import id.bellanex.atoz.api.main.MainEndpoints;
import id.bellanex.atoz.di.component.AppComponent;
import id.bellanex.atoz.di.module.activity.orangtua.mystudent.MyStudentActivityModule;
import id.bellanex.atoz.di.module.activity.orangtua.mystudent.MyStudentActivityModule_ProvidesMyStudentPresenter$app_productionReleaseFactory;
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager;
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager_Factory;
import id.bellanex.atoz.views.ui.activity.orangtua.mystudent.MyStudentActivity;
import id.bellanex.atoz.views.ui.activity.orangtua.mystudent.MyStudentActivity_MembersInjector;
import id.bellanex.atoz.views.ui.activity.orangtua.mystudent.MyStudentPresenter;

import javax.inject.Provider;

/**
 * Activity-level graph that takes its app-wide dependencies from an AppComponent and builds the
 * MyStudentPresenter injected into MyStudentActivity.
 */
public final class DaggerMyStudentActivityComponent implements MyStudentActivityComponent {
  /**
   * A single presenter per component instance, because DoubleCheck caches the first result.
   */
  private Provider<MyStudentPresenter> providesMyStudentPresenter$app_productionReleaseProvider;

  private MembersInjector<MyStudentActivity> myStudentActivityMembersInjector;

  private Provider<MainEndpoints> mainEndpointsProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Only Builder.build calls this, after it has checked appComponent and set a module.
   */
  private DaggerMyStudentActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The providers are assigned in dependency order; each create captures its arguments' current
   * values, so a provider used before it is set would be null.
   */
  private void initialize(final Builder builder) {

    // Stores only the AppComponent, and mainEndpoints() is asked for on each get.
    this.mainEndpointsProvider =
        new id_bellanex_atoz_di_component_AppComponent_mainEndpoints(builder.appComponent);

    this.sharedPreferencesProvider =
        new id_bellanex_atoz_di_component_AppComponent_sharedPreferences(
            builder.appComponent);

    // Without DoubleCheck here, this component itself caches no SharedPreferencesManager.
    this.sharedPreferencesManagerProvider =
        SharedPreferencesManager_Factory.create(sharedPreferencesProvider);

    // The presenter receives both MainEndpoints and SharedPreferencesManager, and DoubleCheck
    // limits the factory to one call.
    this.providesMyStudentPresenter$app_productionReleaseProvider =
        DoubleCheck.provider(
            MyStudentActivityModule_ProvidesMyStudentPresenter$app_productionReleaseFactory.create(
                builder.myStudentActivityModule,
                mainEndpointsProvider,
                sharedPreferencesManagerProvider));

    this.myStudentActivityMembersInjector =
        MyStudentActivity_MembersInjector.create(providesMyStudentPresenter$app_productionReleaseProvider);
  }

  @Override
  public void inject(MyStudentActivity myStudentActivity) {
    // The first inject runs the full chain down to the AppComponent, and later calls reuse the
    // cached presenter.
    myStudentActivityMembersInjector.injectMembers(myStudentActivity);
  }

  public static final class Builder {
    private MyStudentActivityModule myStudentActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * For example, build() without appComponent(...) throws IllegalStateException, while omitting
     * the module just creates a default one.
     */
    public MyStudentActivityComponent build() {
      if (myStudentActivityModule == null) {
        this.myStudentActivityModule = new MyStudentActivityModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyStudentActivityComponent(this);
    }

    /**
     * Null fails at once with NullPointerException, and calling this again overwrites the module.
     */
    public Builder myStudentActivityModule(MyStudentActivityModule myStudentActivityModule) {
      this.myStudentActivityModule = Preconditions.checkNotNull(myStudentActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes AppComponent.mainEndpoints() as a Provider for the presenter factory.
   */
  private static class id_bellanex_atoz_di_component_AppComponent_mainEndpoints
      implements Provider<MainEndpoints> {
    private final AppComponent appComponent;

    id_bellanex_atoz_di_component_AppComponent_mainEndpoints(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MainEndpoints get() {
      // A null return throws NullPointerException with this message when the presenter is first
      // created.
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
      // Same rule for sharedPreferences(): null fails at first use, not at build.
      return Preconditions.checkNotNull(
          appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

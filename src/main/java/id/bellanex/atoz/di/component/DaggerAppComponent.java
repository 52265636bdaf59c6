/*
 * Builds the app-wide object graph. The Builder collects module instances, build() fills in
 * defaults and checks the one required module, and initialize then wires each binding into a chain
 * of providers. The chain runs from Application to the OkHttp Cache, from the Cache plus two
 * interceptors to OkHttpClient, then to Retrofit and then to MainEndpoints; SharedPreferences also
 * hangs off Application. Every provider is wrapped in DoubleCheck, so each binding is created once
 * per component on first request and then shared by the accessor methods and by any component that
 * delegates to this one.
 */
package id.bellanex.atoz.di.component;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import id.bellanex.atoz.api.main.MainEndpoints;
import id.bellanex.atoz.di.module.AppModule;
import id.bellanex.atoz.di.module.AppModule_ProvidesGsonFactory;
import id.bellanex.atoz.di.module.AppModule_ProvidsApplicationFactory;
import id.bellanex.atoz.di.module.MainApiModule;
import id.bellanex.atoz.di.module.MainApiModule_ProvidesEndpointsFactory;
import id.bellanex.atoz.di.module.OkHttpModule;
import id.bellanex.atoz.di.module.OkHttpModule_ProvidesCachingControlInterceptorFactory;
import id.bellanex.atoz.di.module.OkHttpModule_ProvidesLoggingInterceptorFactory;
import id.bellanex.atoz.di.module.OkHttpModule_ProvidesOkHttpCacheFactory;
import id.bellanex.atoz.di.module.OkHttpModule_ProvidesOkHttpFactory;
import id.bellanex.atoz.di.module.RetrofitModule;
import id.bellanex.atoz.di.module.RetrofitModule_ProvidesRetrofitFactory;
import id.bellanex.atoz.di.module.SharedPreferencesModule;
import id.bellanex.atoz.di.module.SharedPreferencesModule_ProvidesSharedPreferencesFactory;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared by the Cache and SharedPreferences factories, so both receive the same Application
   * instance.
   */
  private Provider<Application> providsApplicationProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<Cache> providesOkHttpCacheProvider;

  private Provider<HttpLoggingInterceptor> providesLoggingInterceptorProvider;

  private Provider<OkHttpModule.CachingControlInterceptor> providesCachingControlInterceptorProvider;

  private Provider<OkHttpClient> providesOkHttpProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  private Provider<MainEndpoints> providesEndpointsProvider;

  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  /**
   * Private so instances come only through Builder.build(), which makes sure every module field is
   * non-null before initialize reads them.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory stores the provider fields passed to it when it is
   * created, so a provider must be assigned before any factory that depends on it. Moving the
   * OkHttp block above the Cache block, for example, would hand it a null provider, and the first
   * client() call would fail.
   */
  private void initialize(final Builder builder) {

    this.providsApplicationProvider =
        DoubleCheck.provider(AppModule_ProvidsApplicationFactory.create(builder.appModule));

    this.providesGsonProvider =
        DoubleCheck.provider(AppModule_ProvidesGsonFactory.create(builder.appModule));

    this.providesOkHttpCacheProvider =
        DoubleCheck.provider(
            OkHttpModule_ProvidesOkHttpCacheFactory.create(
                builder.okHttpModule, providsApplicationProvider));

    this.providesLoggingInterceptorProvider =
        DoubleCheck.provider(
            OkHttpModule_ProvidesLoggingInterceptorFactory.create(builder.okHttpModule));

    this.providesCachingControlInterceptorProvider =
        DoubleCheck.provider(
            OkHttpModule_ProvidesCachingControlInterceptorFactory.create(builder.okHttpModule));

    // Pulls in three cached dependencies, so the first client() call also creates the Cache and
    // both interceptors if they were not already built.
    this.providesOkHttpProvider =
        DoubleCheck.provider(
            OkHttpModule_ProvidesOkHttpFactory.create(
                builder.okHttpModule,
                providesOkHttpCacheProvider,
                providesLoggingInterceptorProvider,
                providesCachingControlInterceptorProvider));

    this.providesRetrofitProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvidesRetrofitFactory.create(
                builder.retrofitModule, providesOkHttpProvider));

    // A first mainEndpoints() call triggers the whole chain once: Retrofit, then OkHttpClient,
    // then the Cache through Application.
    this.providesEndpointsProvider =
        DoubleCheck.provider(
            MainApiModule_ProvidesEndpointsFactory.create(
                builder.mainApiModule, providesRetrofitProvider));

    this.providesSharedPreferencesProvider =
        DoubleCheck.provider(
            SharedPreferencesModule_ProvidesSharedPreferencesFactory.create(
                builder.sharedPreferencesModule, providsApplicationProvider));
  }

  /**
   * The accessors build nothing themselves; they read the cached providers, so repeated calls
   * return the same instance.
   */
  @Override
  public Application application() {
    return providsApplicationProvider.get();
  }

  @Override
  public Gson gson() {
    return providesGsonProvider.get();
  }

  @Override
  public Retrofit retrofitMain() {
    return providesRetrofitProvider.get();
  }

  @Override
  public MainEndpoints mainEndpoints() {
    return providesEndpointsProvider.get();
  }

  @Override
  public Cache cache() {
    return providesOkHttpCacheProvider.get();
  }

  @Override
  public OkHttpClient client() {
    return providesOkHttpProvider.get();
  }

  @Override
  public HttpLoggingInterceptor loggingInterceptor() {
    return providesLoggingInterceptorProvider.get();
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return providesSharedPreferencesProvider.get();
  }

  /**
   * Collects module instances; each setter rejects null with a NullPointerException and returns
   * this for chaining.
   */
  public static final class Builder {
    private AppModule appModule;

    private RetrofitModule retrofitModule;

    private MainApiModule mainApiModule;

    private OkHttpModule okHttpModule;

    private SharedPreferencesModule sharedPreferencesModule;

    private Builder() {}

    /**
     * AppModule must be supplied by the caller, or an IllegalStateException naming it is thrown;
     * the other four modules fall back to instances made with their no-argument constructors.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (okHttpModule == null) {
        this.okHttpModule = new OkHttpModule();
      }
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      if (mainApiModule == null) {
        this.mainApiModule = new MainApiModule();
      }
      if (sharedPreferencesModule == null) {
        this.sharedPreferencesModule = new SharedPreferencesModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    public Builder mainApiModule(MainApiModule mainApiModule) {
      this.mainApiModule = Preconditions.checkNotNull(mainApiModule);
      return this;
    }

    public Builder okHttpModule(OkHttpModule okHttpModule) {
      this.okHttpModule = Preconditions.checkNotNull(okHttpModule);
      return this;
    }

    public Builder sharedPreferencesModule(SharedPreferencesModule sharedPreferencesModule) {
      this.sharedPreferencesModule = Preconditions.checkNotNull(sharedPreferencesModule);
      return this;
    }
  }
}

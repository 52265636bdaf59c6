/*
 * Supplies the OkHttpClient by resolving the Cache and both interceptors from their providers and
 * handing them to OkHttpModule.providesOkHttp. It holds providers rather than values, so
 * dependencies are resolved only when get() runs. In DaggerAppComponent those providers are
 * cached, which means the client gets the same Cache and logging interceptor that the component
 * exposes through cache() and loggingInterceptor().
 */
package id.bellanex.atoz.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpModule_ProvidesOkHttpFactory implements Factory<OkHttpClient> {
    private final OkHttpModule module;

    private final Provider<Cache> cacheProvider;

    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    private final Provider<OkHttpModule.CachingControlInterceptor>
            cachingControlInterceptorProvider;

    public OkHttpModule_ProvidesOkHttpFactory(
            OkHttpModule module,
            Provider<Cache> cacheProvider,
            Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
            Provider<OkHttpModule.CachingControlInterceptor> cachingControlInterceptorProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.cachingControlInterceptorProvider = cachingControlInterceptorProvider;
    }

    /**
     * Arguments are fetched in parameter order: cache, then logging, then caching control. If any
     * provider throws, the module method is never reached, and a null client is turned into a
     * NullPointerException.
     */
    @Override
    public OkHttpClient get() {
        return Preconditions.checkNotNull(
                module.providesOkHttp(
                        cacheProvider.get(),
                        loggingInterceptorProvider.get(),
                        cachingControlInterceptorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OkHttpClient> create(
            OkHttpModule module,
            Provider<Cache> cacheProvider,
            Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
            Provider<OkHttpModule.CachingControlInterceptor> cachingControlInterceptorProvider) {
        return new OkHttpModule_ProvidesOkHttpFactory(
                module, cacheProvider, loggingInterceptorProvider, cachingControlInterceptorProvider);
    }
}

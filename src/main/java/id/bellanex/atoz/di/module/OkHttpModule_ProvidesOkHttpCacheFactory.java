/*
 * Adapts OkHttpModule into a Cache factory. Each get() takes the Application from its provider,
 * hands it to providesOkHttpCache and rejects a null result.
 */
package id.bellanex.atoz.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class OkHttpModule_ProvidesOkHttpCacheFactory implements Factory<Cache> {
    private final OkHttpModule module;

    /**
     * Read inside every get(), so the Application is resolved only when a Cache is requested, not
     * when the factory is built.
     */
    private final Provider<Application> applicationProvider;

    public OkHttpModule_ProvidesOkHttpCacheFactory(
            OkHttpModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Cache get() {
        return Preconditions.checkNotNull(
                module.providesOkHttpCache(applicationProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to the constructor; it stores both arguments and resolves nothing yet.
     */
    public static Factory<Cache> create(
            OkHttpModule module, Provider<Application> applicationProvider) {
        return new OkHttpModule_ProvidesOkHttpCacheFactory(module, applicationProvider);
    }
}

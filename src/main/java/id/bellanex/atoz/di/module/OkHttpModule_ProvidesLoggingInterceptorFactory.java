/*
 * Supplies the HTTP logging interceptor from OkHttpModule.providesLoggingInterceptor and has no
 * dependencies of its own. Each get() calls the module again, and a null result throws
 * NullPointerException, so sharing one instance depends on the caller's DoubleCheck wrapper.
 */
package id.bellanex.atoz.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpModule_ProvidesLoggingInterceptorFactory
        implements Factory<HttpLoggingInterceptor> {
    private final OkHttpModule module;

    public OkHttpModule_ProvidesLoggingInterceptorFactory(OkHttpModule module) {
        this.module = module;
    }

    @Override
    public HttpLoggingInterceptor get() {
        return Preconditions.checkNotNull(
                module.providesLoggingInterceptor(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HttpLoggingInterceptor> create(OkHttpModule module) {
        return new OkHttpModule_ProvidesLoggingInterceptorFactory(module);
    }
}

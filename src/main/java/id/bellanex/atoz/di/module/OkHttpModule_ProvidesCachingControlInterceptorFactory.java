/*
 * Supplies the caching-control interceptor by calling
 * OkHttpModule.providesCachingControlInterceptor on each get(), turning a null result into a
 * NullPointerException. The component wraps this factory in DoubleCheck, so the OkHttpClient
 * factory receives one shared instance.
 */
package id.bellanex.atoz.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OkHttpModule_ProvidesCachingControlInterceptorFactory
        implements Factory<OkHttpModule.CachingControlInterceptor> {
    private final OkHttpModule module;

    public OkHttpModule_ProvidesCachingControlInterceptorFactory(OkHttpModule module) {
        this.module = module;
    }

    @Override
    public OkHttpModule.CachingControlInterceptor get() {
        return Preconditions.checkNotNull(
                module.providesCachingControlInterceptor(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OkHttpModule.CachingControlInterceptor> create(
            OkHttpModule module) {
        return new OkHttpModule_ProvidesCachingControlInterceptorFactory(module);
    }
}

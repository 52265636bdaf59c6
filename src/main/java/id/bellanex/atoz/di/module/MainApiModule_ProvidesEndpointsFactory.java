/*
 * Supplies MainEndpoints by asking the Retrofit provider for an instance and passing it to
 * MainApiModule.providesEndpoints; a null result is rejected with a NullPointerException.
 */
package id.bellanex.atoz.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.bellanex.atoz.api.main.MainEndpoints;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MainApiModule_ProvidesEndpointsFactory implements Factory<MainEndpoints> {
    private final MainApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    public MainApiModule_ProvidesEndpointsFactory(
            MainApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Nothing is cached here: each get() fetches Retrofit and calls the module again, so
     * DaggerAppComponent wraps this factory in DoubleCheck to keep a single instance.
     */
    @Override
    public MainEndpoints get() {
        return Preconditions.checkNotNull(
                module.providesEndpoints(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MainEndpoints> create(
            MainApiModule module, Provider<Retrofit> retrofitProvider) {
        return new MainApiModule_ProvidesEndpointsFactory(module, retrofitProvider);
    }
}

/*
 * Adapts RetrofitModule into a Retrofit factory. get() fetches an OkHttpClient from its provider,
 * passes it to providesRetrofit and fails with the given message if the result is null.
 */
package id.bellanex.atoz.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
    private final RetrofitModule module;

    /**
     * Queried only inside get(), so building the factory does not build the HTTP client.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;

    public RetrofitModule_ProvidesRetrofitFactory(
            RetrofitModule module, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit get() {
        return Preconditions.checkNotNull(
                module.providesRetrofit(okHttpClientProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the constructor; nothing is resolved until get().
     */
    public static Factory<Retrofit> create(
            RetrofitModule module, Provider<OkHttpClient> okHttpClientProvider) {
        return new RetrofitModule_ProvidesRetrofitFactory(module, okHttpClientProvider);
    }
}

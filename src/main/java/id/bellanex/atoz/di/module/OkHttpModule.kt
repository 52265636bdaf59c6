/*
 * Assembles the app's single OkHttpClient from three singletons it also provides. These are a disk
 * cache in the app's cache directory, an interceptor that forces every request to the network, and
 * basic logging. Dagger passes those three into providesOkHttp.
 */
package id.bellanex.atoz.di.module

import android.app.Application

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

@Module
class OkHttpModule {

    @Provides
    @Singleton
    fun providesOkHttpCache(application: Application): Cache {
        // 10 × 1024 × 1024 = 10,485,760 bytes, a 10 MiB limit on the cache directory.
        val cacheSize = 10L * 1024 * 1024
        return Cache(application.cacheDir, cacheSize)
    }

    @Provides
    @Singleton
    fun providesLoggingInterceptor(): HttpLoggingInterceptor {
        // BASIC logs only the request line and the response line, meaning method, URL, status and
        // timing, with no headers or bodies.
        return HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)
    }

    @Provides
    @Singleton
    fun providesCachingControlInterceptor(): CachingControlInterceptor {
        return CachingControlInterceptor()
    }

    @Provides
    @Singleton
    fun providesOkHttp(cache: Cache,
                       httpLoggingInterceptor: HttpLoggingInterceptor,
                       cachingControlInterceptor: CachingControlInterceptor): OkHttpClient {
        // Application interceptors run in the order they are added, so the logger sees each
        // request after it has been rewritten to force the network.
        return OkHttpClient.Builder()
                .cache(cache)
                .addInterceptor(cachingControlInterceptor)
                .addInterceptor(httpLoggingInterceptor)
                .build()
    }

    /**
     * Sends every request to the network, so no screen ever reads a stale cached answer.
     */
    class CachingControlInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            return chain.proceed(chain.request().newBuilder()
                    .cacheControl(CacheControl.FORCE_NETWORK)
                    .build())
        }
    }
}

/*
 * Turns the shared Retrofit instance into an implementation of MainEndpoints, created once within
 * the singleton scope.
 */
package id.bellanex.atoz.di.module

import dagger.Module
import dagger.Provides

import id.bellanex.atoz.api.main.MainEndpoints

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class MainApiModule {

    @Provides
    @Singleton
    fun providesEndpoints(retrofit: Retrofit): MainEndpoints {
        return retrofit.create(MainEndpoints::class.java)
    }
}

/*
 * Declares the app-wide graph as a singleton-scoped component over five modules and exposes eight
 * of its bindings as provision methods. Each activity component's Builder takes an instance of
 * this interface and reads these methods through small Provider adapters, so anything not listed
 * here is out of reach for those components.
 */
package id.bellanex.atoz.di.component

import android.app.Application
import android.content.SharedPreferences

import com.google.gson.Gson

import dagger.Component

import id.bellanex.atoz.api.main.MainEndpoints
import id.bellanex.atoz.di.module.AppModule
import id.bellanex.atoz.di.module.MainApiModule
import id.bellanex.atoz.di.module.OkHttpModule
import id.bellanex.atoz.di.module.RetrofitModule
import id.bellanex.atoz.di.module.SharedPreferencesModule

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit

/**
 * App-wide objects that the activity components may read.
 */
@Singleton
@Component(modules = [(AppModule::class), (OkHttpModule::class), (RetrofitModule::class),
    (MainApiModule::class), (SharedPreferencesModule::class)])
interface AppComponent {
    fun application(): Application

    fun gson(): Gson

    fun retrofitMain(): Retrofit

    fun mainEndpoints(): MainEndpoints

    fun cache(): Cache

    fun client(): OkHttpClient

    fun loggingInterceptor(): HttpLoggingInterceptor

    fun sharedPreferences(): SharedPreferences
}

/*
 * Dagger module that keeps the Application given to its constructor and provides it, plus one
 * default Gson, each as a singleton.
 */
package id.bellanex.atoz.di.module

import android.app.Application

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule(private val application: Application) {

    @Provides
    @Singleton
    fun providsApplication(): Application {
        return application
    }

    @Provides
    @Singleton
    fun providesGson(): Gson {
        return Gson()
    }
}

/*
 * Provides one SharedPreferences file named "atoz_preferences", opened from the Application in
 * private mode so that only this app can read it, and kept as a singleton.
 */
package id.bellanex.atoz.di.module

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class SharedPreferencesModule {

    @Provides
    @Singleton
    fun providesSharedPreferences(application: Application): SharedPreferences {
        return application.getSharedPreferences("atoz_preferences", Context.MODE_PRIVATE)
    }
}

/*
 * Dagger module for the splash-screen presenter. It injects the shared preferences manager and the
 * main API endpoints.
 */
package id.bellanex.atoz.di.module.activity.splashscreen

import dagger.Module
import dagger.Provides

import id.bellanex.atoz.api.main.MainEndpoints
import id.bellanex.atoz.di.ActivityScope
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager
import id.bellanex.atoz.views.ui.activity.splashscreen.MainPresenter

@Module
class MainActivityModule {
    /**
     * Activity-scoped, so the presenter is created once per scoped component.
     */
    @Provides
    @ActivityScope
    internal fun providesMainPresenter(sharedPreferencesManager: SharedPreferencesManager,
                                       mainEndpoints: MainEndpoints): MainPresenter {
        // Preferences come first here, which is the reverse of the sibling modules.
        return MainPresenter(sharedPreferencesManager, mainEndpoints)
    }
}

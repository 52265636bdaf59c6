/*
 * Provides the settings presenter, which depends only on the shared preferences manager. Scoping
 * keeps a single instance for the life of the component that installs this module.
 */
package id.bellanex.atoz.di.module.activity.guru.settings

import dagger.Module
import dagger.Provides
import id.bellanex.atoz.di.ActivityScope
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager
import id.bellanex.atoz.views.ui.activity.guru.settings.SettingsGuruPresenter

@Module
class SettingsGuruActivityModule {

    @Provides
    @ActivityScope
    internal fun providesSettingsGuruPresenter(sharedPreferencesManager: SharedPreferencesManager): SettingsGuruPresenter {
        return SettingsGuruPresenter(sharedPreferencesManager)
    }
}

/*
 * Dagger module that creates the parent settings presenter. It needs only the injected shared
 * preferences manager.
 */
package id.bellanex.atoz.di.module.activity.orangtua.settings

import dagger.Module
import dagger.Provides

import id.bellanex.atoz.di.ActivityScope
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager
import id.bellanex.atoz.views.ui.activity.orangtua.settings.SettingsOrangTuaPresenter

@Module
class SettingsOrangTuaActivityModule {
    /**
     * With ActivityScope, Dagger hands out the same presenter within one scoped component.
     */
    @Provides
    @ActivityScope
    internal fun providesSettingsOrangTuaPresenter(sharedPreferencesManager: SharedPreferencesManager): SettingsOrangTuaPresenter {
        return SettingsOrangTuaPresenter(sharedPreferencesManager)
    }
}

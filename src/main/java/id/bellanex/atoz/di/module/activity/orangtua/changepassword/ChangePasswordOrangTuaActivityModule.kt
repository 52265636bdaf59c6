/*
 * Provides the OrangTua change-password presenter. It takes the same two dependencies as the guru
 * change-password module but lives in its own module and package.
 */
package id.bellanex.atoz.di.module.activity.orangtua.changepassword

import dagger.Module
import dagger.Provides
import id.bellanex.atoz.api.main.MainEndpoints
import id.bellanex.atoz.di.ActivityScope
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager
import id.bellanex.atoz.views.ui.activity.orangtua.changepassword.ChangePasswordOrangTuaPresenter

@Module
class ChangePasswordOrangTuaActivityModule {
    /**
     * Dagger keeps one instance for each ActivityScope component.
     */
    @Provides
    @ActivityScope
    internal fun providesChangePasswordOrangTuaPresenter(mainEndpoints: MainEndpoints, sharedPreferencesManager: SharedPreferencesManager): ChangePasswordOrangTuaPresenter {
        return ChangePasswordOrangTuaPresenter(mainEndpoints, sharedPreferencesManager)
    }
}

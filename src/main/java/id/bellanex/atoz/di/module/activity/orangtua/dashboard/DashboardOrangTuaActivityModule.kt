/*
 * Dagger module that builds the parent dashboard presenter from the injected shared preferences
 * manager.
 */
package id.bellanex.atoz.di.module.activity.orangtua.dashboard

import dagger.Module
import dagger.Provides

import id.bellanex.atoz.di.ActivityScope
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager
import id.bellanex.atoz.views.ui.activity.orangtua.dashboard.DashboardOrangTuaPresenter

@Module
class DashboardOrangTuaActivityModule {
    /**
     * Under ActivityScope, each component with that scope reuses one presenter instance.
     */
    @Provides
    @ActivityScope
    internal fun providesDashboardOrangTuaPresenter(sharedPreferencesManager: SharedPreferencesManager): DashboardOrangTuaPresenter {
        return DashboardOrangTuaPresenter(sharedPreferencesManager)
    }
}

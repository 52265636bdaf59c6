/*
 * Dagger module that provides the today-presence presenter. It builds the presenter from the
 * injected main API endpoints and shared preferences manager.
 */
package id.bellanex.atoz.di.module.activity.orangtua.todaypresence

import dagger.Module
import dagger.Provides

import id.bellanex.atoz.api.main.MainEndpoints
import id.bellanex.atoz.di.ActivityScope
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager
import id.bellanex.atoz.views.ui.activity.orangtua.todaypresence.TodayPresencePresenter

@Module
class TodayPresenceActivityModule {
    /**
     * ActivityScope makes Dagger cache this presenter per scoped component rather than create one
     * per injection.
     */
    @Provides
    @ActivityScope
    internal fun providesTodayPresencePresenter(mainEndpoints: MainEndpoints,
                                                sharedPreferencesManager: SharedPreferencesManager): TodayPresencePresenter {
        return TodayPresencePresenter(mainEndpoints, sharedPreferencesManager)
    }
}

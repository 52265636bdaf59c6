/*
 * Dagger module that supplies the attendance-recap presenter, wiring in the main API endpoints and
 * the shared preferences manager that Dagger resolves from other bindings.
 */
package id.bellanex.atoz.di.module.activity.orangtua.recapattendance

import dagger.Module
import dagger.Provides

import id.bellanex.atoz.api.main.MainEndpoints
import id.bellanex.atoz.di.ActivityScope
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager
import id.bellanex.atoz.views.ui.activity.orangtua.recapattendance.RecapAttendancePresenter

@Module
class RecapAttendanceActivityModule {
    /**
     * Scoped to ActivityScope, so one presenter instance lives per scoped component.
     */
    @Provides
    @ActivityScope
    internal fun providesRecapAttendancePresenter(mainEndpoints: MainEndpoints,
                                                  sharedPreferencesManager: SharedPreferencesManager): RecapAttendancePresenter {
        // The arguments are positional, so they must follow the constructor order: endpoints, then
        // preferences.
        return RecapAttendancePresenter(mainEndpoints, sharedPreferencesManager)
    }
}

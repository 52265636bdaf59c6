/*
 * Provides the today-class-schedule presenter from the main endpoints and the shared preferences
 * manager, both resolved by type from the enclosing Dagger graph.
 */
package id.bellanex.atoz.di.module.activity.guru.todayclassschedule

import dagger.Module
import dagger.Provides
import id.bellanex.atoz.api.main.MainEndpoints
import id.bellanex.atoz.di.ActivityScope
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager
import id.bellanex.atoz.views.ui.activity.guru.todayclassschedule.TodayClassSchedulePresenter

@Module
class TodayClassScheduleActivityModule {

    /**
     * ActivityScope makes Dagger cache this presenter for each scoped component.
     */
    @Provides
    @ActivityScope
    internal fun providesTodayClassSchedulePresenter(mainEndpoints: MainEndpoints, sharedPreferencesManager: SharedPreferencesManager): TodayClassSchedulePresenter {
        return TodayClassSchedulePresenter(mainEndpoints, sharedPreferencesManager)
    }

}

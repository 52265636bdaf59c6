/*
 * Provides the check-in presenter for an activity-scoped Dagger component. Unlike most sibling
 * modules, it also needs the Application, so the graph must be able to supply one elsewhere.
 */
package id.bellanex.atoz.di.module.activity.guru.checkin

import android.app.Application
import dagger.Module
import dagger.Provides
import id.bellanex.atoz.api.main.MainEndpoints
import id.bellanex.atoz.di.ActivityScope
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager
import id.bellanex.atoz.views.ui.activity.guru.checkin.CheckInPresenter

@Module
class CheckInActivityModule {

    @Provides
    @ActivityScope
    internal fun providesCheckInPresenter(context: Application, mainEndpoints: MainEndpoints, sharedPreferencesManager: SharedPreferencesManager): CheckInPresenter {
        return CheckInPresenter(context, mainEndpoints, sharedPreferencesManager)
    }
}

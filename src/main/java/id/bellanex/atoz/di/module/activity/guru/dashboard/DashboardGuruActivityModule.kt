/*
 * Gives Dagger a dashboard presenter built only from the shared preferences manager. With
 * ActivityScope, one instance is shared by everything injected from the same scoped component.
 */
package id.bellanex.atoz.di.module.activity.guru.dashboard

import dagger.Module
import dagger.Provides
import id.bellanex.atoz.di.ActivityScope
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager
import id.bellanex.atoz.views.ui.activity.guru.dashboard.DashboardGuruPresenter

@Module
class DashboardGuruActivityModule {

    @Provides
    @ActivityScope
    internal fun providesDashboardGuruPresenter(sharedPreferencesManager: SharedPreferencesManager): DashboardGuruPresenter {
        return DashboardGuruPresenter(sharedPreferencesManager)
    }
}

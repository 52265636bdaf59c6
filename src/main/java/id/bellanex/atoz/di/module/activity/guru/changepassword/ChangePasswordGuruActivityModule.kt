/*
 * Supplies the change-password presenter to a Dagger activity component. It builds the presenter
 * from the main endpoints and the shared preferences manager, which the graph already holds.
 */
package id.bellanex.atoz.di.module.activity.guru.changepassword

import dagger.Module
import dagger.Provides
import id.bellanex.atoz.api.main.MainEndpoints
import id.bellanex.atoz.di.ActivityScope
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager
import id.bellanex.atoz.views.ui.activity.guru.changepassword.ChangePasswordGuruPresenter

@Module
class ChangePasswordGuruActivityModule {

    /**
     * Because of the scope annotation, one presenter is reused for each component.
     */
    @Provides
    @ActivityScope
    internal fun providesChangePasswordGuruPresenter(mainEndpoints: MainEndpoints, sharedPreferencesManager: SharedPreferencesManager): ChangePasswordGuruPresenter {
        return ChangePasswordGuruPresenter(mainEndpoints, sharedPreferencesManager)
    }
}

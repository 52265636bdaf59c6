/*
 * Dagger module that builds the student-list presenter for the parent area. It passes the
 * presenter two injected dependencies: the main API endpoints and the shared preferences manager.
 */
package id.bellanex.atoz.di.module.activity.orangtua.mystudent

import dagger.Module
import dagger.Provides

import id.bellanex.atoz.api.main.MainEndpoints
import id.bellanex.atoz.di.ActivityScope
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager
import id.bellanex.atoz.views.ui.activity.orangtua.mystudent.MyStudentPresenter

@Module
class MyStudentActivityModule {
    /**
     * Under ActivityScope, injections within one such component share a single presenter.
     */
    @Provides
    @ActivityScope
    internal fun providesMyStudentPresenter(mainEndpoints: MainEndpoints,
                                            sharedPreferencesManager: SharedPreferencesManager): MyStudentPresenter {
        return MyStudentPresenter(mainEndpoints, sharedPreferencesManager)
    }
}

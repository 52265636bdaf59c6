/*
 * Builds the my-info presenter for Dagger from the main endpoints and the shared preferences
 * manager. The ActivityScope annotation makes Dagger keep one instance per scoped component
 * instead of creating one per injection.
 */
package id.bellanex.atoz.di.module.activity.guru.myinfo

import dagger.Module
import dagger.Provides
import id.bellanex.atoz.api.main.MainEndpoints
import id.bellanex.atoz.di.ActivityScope
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager
import id.bellanex.atoz.views.ui.activity.guru.myinfo.MyInfoGuruPresenter

@Module
class MyInfoGuruActivityModule {

    @Provides
    @ActivityScope
    internal fun providesMyInfoGuruPresenter(mainEndpoints: MainEndpoints, sharedPreferencesManager: SharedPreferencesManager): MyInfoGuruPresenter {
        return MyInfoGuruPresenter(mainEndpoints, sharedPreferencesManager)
    }
}

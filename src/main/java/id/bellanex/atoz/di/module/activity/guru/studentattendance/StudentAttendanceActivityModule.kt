/*
 * Supplies the student attendance presenter to an activity-scoped Dagger component, passing it the
 * endpoints, the preferences and the Application.
 */
package id.bellanex.atoz.di.module.activity.guru.studentattendance

import android.app.Application
import dagger.Module
import dagger.Provides
import id.bellanex.atoz.api.main.MainEndpoints
import id.bellanex.atoz.di.ActivityScope
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager
import id.bellanex.atoz.views.ui.activity.guru.studentattendance.StudentAttendancePresenter

@Module
class StudentAttendanceActivityModule {
    @Provides
    @ActivityScope
    internal fun providesStudentAttendancePresenter(mainEndpoints: MainEndpoints, sharedPreferencesManager: SharedPreferencesManager, context: Application): StudentAttendancePresenter {
        return StudentAttendancePresenter(mainEndpoints, sharedPreferencesManager, context)
    }
}

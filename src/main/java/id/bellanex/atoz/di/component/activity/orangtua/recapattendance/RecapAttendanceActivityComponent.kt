/*
 * Declares the activity-scoped injector for RecapAttendanceActivity, drawing on AppComponent and
 * RecapAttendanceActivityModule.
 */
package id.bellanex.atoz.di.component.activity.orangtua.recapattendance

import dagger.Component

import id.bellanex.atoz.di.ActivityScope
import id.bellanex.atoz.di.component.AppComponent
import id.bellanex.atoz.di.module.activity.orangtua.recapattendance.RecapAttendanceActivityModule
import id.bellanex.atoz.views.ui.activity.orangtua.recapattendance.RecapAttendanceActivity

/**
 * The scope keeps one presenter per component instance through DoubleCheck.
 */
@ActivityScope
@Component(dependencies = [(AppComponent::class)],
        modules = [(RecapAttendanceActivityModule::class)])
interface RecapAttendanceActivityComponent {
    fun inject(recapAttendanceActivity: RecapAttendanceActivity)
}

/*
 * Dagger graph that injects the student attendance screen, using its module and the objects
 * AppComponent exposes.
 */
package id.bellanex.atoz.di.component.activity.guru.studentattendance

import dagger.Component

import id.bellanex.atoz.di.ActivityScope
import id.bellanex.atoz.di.component.AppComponent
import id.bellanex.atoz.di.module.activity.guru.studentattendance.StudentAttendanceActivityModule
import id.bellanex.atoz.views.ui.activity.guru.studentattendance.StudentAttendanceActivity

@ActivityScope
@Component(dependencies = [(AppComponent::class)],
        modules = [(StudentAttendanceActivityModule::class)])
interface StudentAttendanceActivityComponent {
    fun inject(studentAttendanceActivity: StudentAttendanceActivity)
}

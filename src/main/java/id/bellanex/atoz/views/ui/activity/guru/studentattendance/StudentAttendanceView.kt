/*
 * Callbacks the attendance presenter uses to give the view the roster adapter and schedule, or to
 * report how loading and saving turned out.
 */
package id.bellanex.atoz.views.ui.activity.guru.studentattendance

import id.bellanex.atoz.views.base.mvp.BaseView
import id.bellanex.atoz.views.ui.activity.guru.studentattendance.adapter.AdapterStudentAttendance

interface StudentAttendanceView : BaseView {

    fun loadData(
        adapterStudentAttendance: AdapterStudentAttendance,
        day: String,
        time: String,
        subject: String
    )

    /**
     * The message may be null.
     */
    fun loadDataFailed(message: String?)

    fun saveStudentAttendance()

    fun saveStudentAttendanceFailed(message: String?)

}

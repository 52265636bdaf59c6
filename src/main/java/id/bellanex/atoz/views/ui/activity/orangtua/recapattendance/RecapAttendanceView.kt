/*
 * Callbacks a presenter uses to hand the recap screen either a student list or a ready adapter, or
 * a possibly null failure message for each.
 */
package id.bellanex.atoz.views.ui.activity.orangtua.recapattendance

import id.bellanex.atoz.model.absensi.Siswa
import id.bellanex.atoz.views.base.mvp.BaseView
import id.bellanex.atoz.views.ui.activity.orangtua.recapattendance.adapter.AdapterRecapAttendance

interface RecapAttendanceView: BaseView {

    fun loadData(siswaList: List<Siswa>)

    fun loadDataFailed(message: String?)

    fun loadRecapAttendance(adapterRecapAttendance: AdapterRecapAttendance)

    fun loadRecapAttendanceFailed(message: String?)

}

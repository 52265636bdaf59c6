/*
 * Callbacks the presenter uses to return results to the screen: the student list or an error, and
 * a filled attendance adapter or an error.
 */
package id.bellanex.atoz.views.ui.activity.orangtua.todaypresence

import id.bellanex.atoz.model.absensi.Siswa
import id.bellanex.atoz.views.base.mvp.BaseView
import id.bellanex.atoz.views.ui.activity.orangtua.todaypresence.adapter.AdapterTodayPresence

interface TodayPresenceView : BaseView {

    fun loadData(siswaList: List<Siswa>)
    fun loadDataFailed(message: String?)
    fun loadCheckTodayPresence(adapterTodayPresence: AdapterTodayPresence)
    fun loadCheckTodayPresenceFailed(message: String?)

}

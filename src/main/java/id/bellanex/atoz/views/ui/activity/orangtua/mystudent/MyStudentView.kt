/*
 * List and detail callbacks, each with a failure variant; the list carries the absensi Siswa type,
 * so it is fully qualified.
 */
package id.bellanex.atoz.views.ui.activity.orangtua.mystudent

import id.bellanex.atoz.model.siswa.Siswa
import id.bellanex.atoz.views.base.mvp.BaseView

interface MyStudentView : BaseView {
    fun loadData(siswaList: List<id.bellanex.atoz.model.absensi.Siswa>)
    fun loadDataFailed(message: String?)

    fun checkMyStudent(siswa: Siswa)
    fun checkMyStudentFailed(message: String?)
}

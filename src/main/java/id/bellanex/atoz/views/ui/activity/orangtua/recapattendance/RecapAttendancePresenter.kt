/*
 * Fetches a parent's students and a student's attendance recap through MainEndpoints. Work runs on
 * the IO scheduler, and results are delivered on the main thread to the attached view. onLoadData
 * reads the stored "idUser" and hands the response's siswaList to loadData. onLoadRecapAttendance
 * builds a new adapter for each call, fills it from the response, and passes it to
 * loadRecapAttendance. Errors are printed and their message forwarded; the view calls are
 * null-safe, so nothing reaches a missing view.
 */
package id.bellanex.atoz.views.ui.activity.orangtua.recapattendance

import id.bellanex.atoz.api.main.MainEndpoints
import id.bellanex.atoz.model.absensi.Absensi
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager
import id.bellanex.atoz.views.base.mvp.BasePresenter
import id.bellanex.atoz.views.ui.activity.orangtua.recapattendance.adapter.AdapterRecapAttendance
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RecapAttendancePresenter(private val mainEndpoints: MainEndpoints,
                               private val sharedPreferencesManager: SharedPreferencesManager) : BasePresenter<RecapAttendanceView>() {

    /**
     * These two fields are replaced on every recap request and are not set before the first one.
     */
    private lateinit var absensiList : List<Absensi>
    private lateinit var adapterRecapAttendance: AdapterRecapAttendance

    fun onLoadData() {
        val idUser = sharedPreferencesManager.getDataString("idUser")
        mainEndpoints.filterSiswaByIdOrangTua(idUser)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val siswaList = response.siswaList
                    view?.loadData(siswaList)
                }, { throwable ->
                    throwable.printStackTrace()
                    view?.loadDataFailed(throwable.message)
                }, {
                    // no operation
                })
    }

    fun onLoadRecapAttendance(idSiswa: String, startTime: String, endTime: String) {
        // Each request starts from a fresh empty list and adapter, so an earlier result is never
        // appended to.
        absensiList = mutableListOf()
        adapterRecapAttendance = AdapterRecapAttendance(absensiList)

        mainEndpoints.recapAttendance(idSiswa, startTime, endTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    absensiList = response.absensiList.toMutableList()
                    // The adapter is refreshed with the response's list before the view receives
                    // it, so the view only attaches and checks itemCount.
                    adapterRecapAttendance.refresh(absensiList)
                    view?.loadRecapAttendance(adapterRecapAttendance)
                }, { throwable ->
                    throwable.printStackTrace()
                    view?.loadRecapAttendanceFailed(throwable.message)
                }, {
                    // no operation
                })
    }
}

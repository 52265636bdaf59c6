/*
 * Loads the logged-in parent's students and one student's attendance for the current day, then
 * passes the results to the attached view. Both requests run on the io scheduler and deliver on
 * the main thread. On error, each prints a stack trace and forwards the message to the matching
 * failed callback. The view is read with ?., so a result that arrives with no view attached is
 * dropped.
 */
package id.bellanex.atoz.views.ui.activity.orangtua.todaypresence

import id.bellanex.atoz.api.main.MainEndpoints
import id.bellanex.atoz.model.absensi.Absensi
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager
import id.bellanex.atoz.views.base.mvp.BasePresenter
import id.bellanex.atoz.views.ui.activity.orangtua.todaypresence.adapter.AdapterTodayPresence

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TodayPresencePresenter(private val mainEndpoints: MainEndpoints,
                             private val sharedPreferencesManager: SharedPreferencesManager)
    : BasePresenter<TodayPresenceView>() {

    private lateinit var absensiList: List<Absensi>
    private lateinit var adapterTodayPresence: AdapterTodayPresence

    fun onLoadData() {
        // The parent id comes from shared preferences under the key "idUser".
        val userId = sharedPreferencesManager.getDataString("idUser")
        mainEndpoints.filterSiswaByIdOrangTua(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val siswaList = it.siswaList
                view?.loadData(siswaList)
            }, {
                it.printStackTrace()
                view?.loadDataFailed(it.message)
            }, {})
    }

    fun onLoadCheckTodayPresence(idSiswa: String) {
        // Builds a range covering the whole current day in the device's default time zone, from
        // 00:00 to 23:59, formatted day-month-year; Locale.US keeps the digits ASCII.
        val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        val date = simpleDateFormat.format(Date())
        val dateFrom = "${date} 00:00"
        val dateTo = "${date} 23:59"
        // A new list and adapter are made for each check, so the view always receives a fresh
        // adapter.
        absensiList = mutableListOf()
        adapterTodayPresence = AdapterTodayPresence(absensiList)
        mainEndpoints.recapAttendance(idSiswa, dateFrom, dateTo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                absensiList = it.absensiList.toMutableList()
                adapterTodayPresence.refresh(absensiList)
                view?.loadCheckTodayPresence(adapterTodayPresence)
            }, {
                it.printStackTrace()
                view?.loadCheckTodayPresenceFailed(it.message)
            }, {})
    }

}

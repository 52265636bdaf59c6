/*
 * Works out today's day name and fetches the schedule for that day and the stored idUser off the
 * main thread. It then hands the result to the attached view inside an adapter. Each call builds a
 * new empty list and adapter, so the view gets a fresh adapter every time. The reply is delivered
 * on the main thread, where the adapter and views may be touched.
 */
package id.bellanex.atoz.views.ui.activity.guru.todayclassschedule

import id.bellanex.atoz.api.main.MainEndpoints
import id.bellanex.atoz.model.todayclassschedule.JadwalPelajaran
import id.bellanex.atoz.model.todayclassschedule.ResponseScheduleJadwalPelajaranByIdGuruAndHari
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager
import id.bellanex.atoz.views.base.mvp.BasePresenter
import id.bellanex.atoz.views.ui.activity.guru.todayclassschedule.adapter.AdapterTodayClassSchedule

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar

class TodayClassSchedulePresenter(private val mainEndpoints: MainEndpoints, private val sharedPreferencesManager: SharedPreferencesManager) : BasePresenter<TodayClassScheduleView>() {
    private lateinit var todayClassScheduleList: List<JadwalPelajaran>
    private lateinit var adapterTodayClassSchedule: AdapterTodayClassSchedule

    fun onLoadData() {
        // The else branch only makes the when exhaustive.
        val hari: String = when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            // For example, a call made on a Wednesday sends hari = "rabu".
            Calendar.SUNDAY -> "minggu"

            Calendar.MONDAY -> "senin"

            Calendar.TUESDAY -> "selasa"

            Calendar.WEDNESDAY -> "rabu"

            Calendar.THURSDAY -> "kamis"

            Calendar.FRIDAY -> "jumat"

            Calendar.SATURDAY -> "sabtu"

            else -> ""

        }

        todayClassScheduleList = mutableListOf()

        adapterTodayClassSchedule = AdapterTodayClassSchedule(todayClassScheduleList)

        // Reads the value saved under the "idUser" key, and the request is sent with whatever this
        // returns.
        val idUser: String = sharedPreferencesManager.getDataString("idUser")

        mainEndpoints.scheduleJadwalPelajaranByIdGuruAndHari(idUser, hari)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res: ResponseScheduleJadwalPelajaranByIdGuruAndHari ->
                    todayClassScheduleList = res.jadwalPelajaranList.toMutableList()

                    // The adapter is refreshed before it is passed on, so the activity installs it
                    // already filled. A failure skips this and goes to loadDataFailed with the
                    // exception's message, which may be null.
                    adapterTodayClassSchedule.refresh(todayClassScheduleList)

                    view?.loadData(adapterTodayClassSchedule)

                }, { e: Throwable ->
                    e.printStackTrace()

                    view?.loadDataFailed(e.message)
                }, {})

    }
}

/*
 * Loads the current lesson and student roster for the logged-in teacher, lets the teacher mark
 * each student, and posts the marks as attendance records. onLoadData must run first: it sets up
 * the lateinit fields and builds the adapter, and after a successful fetch it stores the subject
 * id and day that onSaveStudentAttendance checks before saving. The adapter's radio-button
 * listener writes each choice into siswaList, and the save step reads those same Siswa objects
 * back. Both network calls run on the IO scheduler and report to the view on the main thread.
 */
package id.bellanex.atoz.views.ui.activity.guru.studentattendance

import android.annotation.SuppressLint
import android.app.Application
import id.bellanex.atoz.R
import id.bellanex.atoz.api.main.MainEndpoints
import id.bellanex.atoz.model.studentattendance.Absensi
import id.bellanex.atoz.model.studentattendance.BodySaveStudentAttendance
import id.bellanex.atoz.model.studentattendance.Siswa
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager
import id.bellanex.atoz.views.base.mvp.BasePresenter
import id.bellanex.atoz.views.ui.activity.guru.studentattendance.adapter.AdapterStudentAttendance
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class StudentAttendancePresenter(
    private val mainEndpoints: MainEndpoints,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val context: Application
) : BasePresenter<StudentAttendanceView>() {

    /**
     * These are set only in onLoadData; reading any of them before it runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var hari: String
    private lateinit var siswaList: MutableList<Siswa>
    private lateinit var adapterStudentAttendance: AdapterStudentAttendance
    private lateinit var idMataPelajaran: String

    @SuppressLint("CheckResult")
    fun onLoadData() {
        idMataPelajaran = ""
        hari = ""
        // These are cleared on every load, so an empty id or day afterwards means no fetch has
        // succeeded yet, and saving is blocked.
        siswaList = mutableListOf()

        val listener = object : AdapterStudentAttendance.ListenerAdapterStudentAttendance {
            override fun onCheckedChangedRadioButton(adapterPosition: Int, tipeAbsensi: String) {
                // siswaList is read when the callback fires, so after a reload it indexes the list
                // that replaced the original; adapterPosition must follow that list's order.
                val siswa = siswaList[adapterPosition]
                when (tipeAbsensi) {
                    "hadir" -> {
                        siswa.tipeAbsensi = "hadir"
                    }
                    "sakit" -> {
                        siswa.tipeAbsensi = "sakit"
                    }
                    "absen" -> {
                        siswa.tipeAbsensi = "absen"
                    }
                    else -> {
                        // Any unknown type clears the mark, which makes a later save stop at this
                        // student.
                        siswa.tipeAbsensi = ""
                    }
                }
                adapterStudentAttendance.refresh(siswaList)
            }
        }
        // The adapter starts with the empty list; refresh later swaps in the fetched students.
        adapterStudentAttendance = AdapterStudentAttendance(siswaList, listener)

        val idUser = sharedPreferencesManager.getDataString("idUser")
        // The device's current time is formatted as day-month-year with 24-hour hours and minutes
        // and sent with the user id.
        val currentDateTime =
            SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US).format(Date())
        mainEndpoints.studentAttendanceByIdGuruAndDateTime(idUser, currentDateTime)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response.diagnostic.status == 200) {

                        val data = response.jadwalPelajaranStudentAttendance

                        idMataPelajaran = data.idMataPelajaran
                        hari = data.hari

                        val day = data.hari
                        val time = data.jam
                        val subject = data.mataPelajaran
                        // This is a mutable copy of the response list, and both the listener and
                        // the save step work on it.
                        siswaList = data.siswaList.toMutableList()
                        adapterStudentAttendance.refresh(siswaList)

                        view?.loadData(
                            adapterStudentAttendance,
                            day,
                            time,
                            subject
                        )
                    } else {
                        view?.loadDataFailed(context.getString(R.string.no_data_available))
                    }
                }, { t ->
                    t.printStackTrace()
                    view?.loadDataFailed(t.message)
                }, {
                }
            )
    }

    @SuppressLint("CheckResult")
    fun onSaveStudentAttendance() {
        // Both are filled only by a successful load, so this guard blocks saving until data has
        // arrived.
        if (idMataPelajaran.isNotEmpty() && hari.isNotEmpty()) {
            val idUser = sharedPreferencesManager.getDataString("idUser")

            val c = Calendar.getInstance()
            c.time = Date()

            // One timestamp is taken for the whole batch, so every record shares the same millis,
            // day and time.
            val timeInMillis = c.timeInMillis

            // This local value, from the device clock, is what gets saved; the field hari only serves
            // the check above.
            val hari = when (c.get(Calendar.DAY_OF_WEEK)) {
                Calendar.SUNDAY -> "minggu"
                Calendar.MONDAY -> "senin"
                Calendar.TUESDAY -> "selasa"
                Calendar.WEDNESDAY -> "rabu"
                Calendar.THURSDAY -> "kamis"
                Calendar.FRIDAY -> "jumat"
                Calendar.SATURDAY -> "sabtu"
                else -> {
                    ""
                }
            }
            // The time is written as 24-hour hour and minute, for example 14:05.
            val jam = SimpleDateFormat("HH:mm", Locale.US).format(c.time)

            val absensiList = mutableListOf<Absensi>()
            siswaList.forEach { siswa ->
                val tipeAbsensi = siswa.tipeAbsensi
                // Because forEach is inline, this return leaves onSaveStudentAttendance itself:
                // the first unmarked student stops the save and nothing is posted.
                if (tipeAbsensi == null || tipeAbsensi.isEmpty()) {
                    view?.saveStudentAttendanceFailed("${siswa.nama.capitalize()} is not filled absen. Please fill it")
                    return
                } else {
                    // Only the first letter of the type is sent: hadir gives h, sakit gives s and
                    // absen gives a.
                    val absensi = Absensi(
                        idUser,
                        siswa.idSiswa,
                        idMataPelajaran,
                        hari,
                        jam,
                        timeInMillis,
                        tipeAbsensi[0].toString()
                    )
                    absensiList.add(absensi)
                }
            }
            // With no students the loop adds nothing, and an empty list is still posted.
            val bodySaveStudentAttendance = BodySaveStudentAttendance(absensiList)

            mainEndpoints.postStudentAttendance(bodySaveStudentAttendance)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The view is told of success without the response being inspected.
                        view?.saveStudentAttendance()
                    }, {
                        it.printStackTrace()
                        view?.saveStudentAttendanceFailed(it.message)
                    }, { }
                )
        } else {
            // This branch is reached when no load has succeeded since the last onLoadData.
            view?.saveStudentAttendanceFailed(context.getString(R.string.please_refresh_your_data))
        }
    }

}

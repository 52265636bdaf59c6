/*
 * Lets a parent pick one of their students and a date range, then fetches and lists that student's
 * attendance recap. onCreate sets up the toolbar, a progress dialog, and the click listeners, then
 * fills the date fields with the current month and asks the presenter for the student list. The
 * presenter answers through loadData or loadDataFailed, and later through loadRecapAttendance or
 * its failure callback. The chosen student and dates exist only as text in the three value views,
 * which the recap button reads back. Every presenter request shows the progress dialog, and every
 * callback hides it.
 */
package id.bellanex.atoz.views.ui.activity.orangtua.recapattendance

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.os.Build
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.MenuItem
import android.view.View
import id.bellanex.atoz.R
import id.bellanex.atoz.di.component.activity.orangtua.recapattendance.DaggerRecapAttendanceActivityComponent
import id.bellanex.atoz.di.module.activity.orangtua.recapattendance.RecapAttendanceActivityModule
import id.bellanex.atoz.model.absensi.Siswa
import id.bellanex.atoz.utils.extensionfunction.showSnackbar
import id.bellanex.atoz.utils.showStudentChooser
import id.bellanex.atoz.views.base.BaseActivity
import id.bellanex.atoz.views.ui.activity.orangtua.recapattendance.adapter.AdapterRecapAttendance
import kotlinx.android.synthetic.main.activity_recap_attendance.*
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class RecapAttendanceActivity : BaseActivity(), RecapAttendanceView, View.OnClickListener {

    /**
     * onActivityInject fills this and attaches the activity as view, so it must run before
     * doLoadData or a recap click uses the presenter.
     */
    @Inject lateinit var presenter : RecapAttendancePresenter

    /**
     * initProgressDialog creates this; show and hide touch it before any check, so it must exist
     * before doLoadData.
     */
    private lateinit var progressDialog : ProgressDialog

    /**
     * Holds the students from the last loadData; it is empty until then, so the chooser and the
     * name lookup find nothing.
     */
    private var siswaList: List<Siswa> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recap_attendance)

        // initProgressDialog has to run before doLoadData, because doLoadData shows the dialog.
        initToolbar()
        initProgressDialog()
        initListeners()
        doLoadData()
    }

    private fun initListeners() {
        button_recap_activity_recap_attendance.setOnClickListener(this)
        relative_layout_container_student_activity_recap_attendance.setOnClickListener(this)
        relative_layout_container_start_date_activity_recap_attendance.setOnClickListener(this)
        relative_layout_container_end_date_activity_recap_attendance.setOnClickListener(this)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            // This is the up arrow that initToolbar enables; it acts like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun initToolbar() {
        toolbar_activity_recap_attendance.title = getString(R.string.recap_attendance)
        setSupportActionBar(toolbar_activity_recap_attendance)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Puts the current month's first and last day into the date fields as dd-MM-yyyy, for example
     * "01-02-2024" and "29-02-2024". It then shows progress and asks the presenter for the
     * students.
     */
    private fun doLoadData() {
        text_view_value_student_activity_recap_attendance.text = getString(R.string.choose)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val startDate = LocalDate.now().withDayOfMonth(1)
            val now = LocalDate.now()
            // The month length takes leap years into account, so February 2024 ends on day 29.
            val endDate = now.withDayOfMonth(now.month.length(now.isLeapYear))
            val formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")
            val startString = startDate.format(formatter)
            val endString = endDate.format(formatter)
            text_view_value_start_date_activity_recap_attendance.text = startString
            text_view_value_end_date_activity_recap_attendance.text = endString
        } else {
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            // Below API 26 the Calendar steps to the actual minimum and then the maximum day of
            // the current month, giving the same strings as the java.time branch.
            calendar.set(DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH))
            val df = SimpleDateFormat("dd-MM-yyyy", Locale.US)
            val firstDay = df.format(calendar.time)
            calendar.set(DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
            val lastDay = df.format(calendar.time)
            text_view_value_start_date_activity_recap_attendance.text = firstDay
            text_view_value_end_date_activity_recap_attendance.text  = lastDay
        }
        showProgressDialog()

        presenter.onLoadData()
    }

    private fun showProgressDialog() {
        // Skips the dialog once the activity is finishing; the same guard protects dismiss in
        // hideProgressDialog.
        if (!isFinishing) {
            if (!progressDialog.isShowing) {
                progressDialog.show()
            }
        }
    }

    fun initProgressDialog() {
        progressDialog = ProgressDialog(this)
        progressDialog.setMessage(getString(R.string.please_wait))
        progressDialog.setCancelable(false)
    }

    override fun onActivityInject() {
        DaggerRecapAttendanceActivityComponent
                .builder()
                .appComponent(getAppComponent())
                .recapAttendanceActivityModule(RecapAttendanceActivityModule())
                .build()
                .inject(this)

        presenter.attachView(this)
    }

    override fun onError() {}

    /**
     * A single student is preselected by writing its name into the student field, which the recap
     * button matches against. With several students or none, the field keeps the "choose" text.
     */
    override fun loadData(siswaList: List<Siswa>) {
        this.siswaList = siswaList.toMutableList()
        hideProgressDialog()
        when {
            siswaList.size > 1 -> {}
            siswaList.size == 1 -> text_view_value_student_activity_recap_attendance.text = siswaList[0].nama
            else -> {}
        }
    }

    override fun loadDataFailed(message: String?) {
        hideProgressDialog()
        this.showSnackbar(message)
    }

    private fun hideProgressDialog() {
        if (!isFinishing) {
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.button_recap_activity_recap_attendance -> {
                showProgressDialog()
                // Stays empty when no student name matches the field, and is passed to the
                // presenter as it is.
                var idStudent = ""
                for (siswa in siswaList) {
                    // The match ignores case and surrounding spaces, and the first match wins, so
                    // two students with the same name both resolve to the first one.
                    if (siswa.nama.equals(text_view_value_student_activity_recap_attendance.text.toString().trim(), true)) {
                        idStudent = siswa.idSiswa
                        break
                    }
                }
                // Times are added so the range covers whole days, for example "01-02-2024 00:00"
                // to "29-02-2024 23:59".
                val startTime = text_view_value_start_date_activity_recap_attendance.text.toString() + " 00:00"
                val endTime = text_view_value_end_date_activity_recap_attendance.text.toString() + " 23:59"

                presenter.onLoadRecapAttendance(idStudent, startTime, endTime)
            }
            // The chooser gets the same text view that the recap button later reads the student
            // name from.
            R.id.relative_layout_container_student_activity_recap_attendance ->
                showStudentChooser(this, siswaList, text_view_value_student_activity_recap_attendance)
            R.id.relative_layout_container_start_date_activity_recap_attendance -> {
                val text = text_view_value_start_date_activity_recap_attendance.text.toString()
                // Parses the shown date so the picker opens on it; the pattern must match what
                // doLoadData and the listener write.
                val date = SimpleDateFormat("dd-MM-yyyy", Locale.US).parse(text)
                val calendar = Calendar.getInstance()
                calendar.time = date
                val datePickerDialog = DatePickerDialog(this, DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    val calendar1 = Calendar.getInstance()
                    // The picker's month is zero-based, like Calendar's, so it is passed on
                    // unchanged; only the date part is formatted back.
                    calendar1.set(year, month, dayOfMonth)
                    text_view_value_start_date_activity_recap_attendance.text = SimpleDateFormat("dd-MM-yyyy", Locale.US).format(calendar1.time)
                }, calendar.get(YEAR), calendar.get(MONTH), calendar.get(DAY_OF_MONTH))
                datePickerDialog.show()
            }
            R.id.relative_layout_container_end_date_activity_recap_attendance -> {
                val text = text_view_value_end_date_activity_recap_attendance.text.toString()
                // The end-date field follows the same parse, pick, and format-back flow as the
                // start date.
                val date = SimpleDateFormat("dd-MM-yyy", Locale.US).parse(text)
                val calendar = Calendar.getInstance()
                calendar.time = date
                val datePickerDialog = DatePickerDialog(this, DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    val calendar1 = Calendar.getInstance()
                    calendar1.set(year, month, dayOfMonth)
                    text_view_value_end_date_activity_recap_attendance.text = SimpleDateFormat("dd-MM-yyyy", Locale.US).format(calendar1.time)
                }, calendar.get(YEAR), calendar.get(MONTH), calendar.get(DAY_OF_MONTH))
                datePickerDialog.show()
            }
        }
    }

    /**
     * The adapter arrives already filled. It is attached even when empty, so rows from an earlier
     * recap are replaced, and the layout manager is set again on every result.
     */
    override fun loadRecapAttendance(adapterRecapAttendance: AdapterRecapAttendance) {
        hideProgressDialog()
        if (adapterRecapAttendance.itemCount == 0) {
            this.showSnackbar(getString(R.string.no_data_available))
        }

        recycler_view_activity_recap_attendance.layoutManager = LinearLayoutManager(this)
        recycler_view_activity_recap_attendance.adapter = adapterRecapAttendance
    }

    override fun loadRecapAttendanceFailed(message: String?) {
        hideProgressDialog()
        this.showSnackbar(message)
    }
}

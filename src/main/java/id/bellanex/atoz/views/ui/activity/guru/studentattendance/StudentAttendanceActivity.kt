/*
 * Shows the attendance sheet for one class session, which has a day, time, subject and a student
 * list. The presenter delivers each result through one of four view callbacks. While a request
 * runs, a non-cancelable progress dialog is shown. During loading the content container is also
 * hidden. loadData fills in the labels and installs the presenter's adapter, and loadDataFailed
 * keeps the content hidden and shows the message. The toolbar save item shows the dialog again and
 * asks the presenter to save. On success a confirmation appears and the screen closes three
 * seconds later; on failure it stays open. Every callback hides the dialog before doing anything
 * else.
 */
package id.bellanex.atoz.views.ui.activity.guru.studentattendance

import android.app.ProgressDialog
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import id.bellanex.atoz.R
import id.bellanex.atoz.di.component.activity.guru.studentattendance.DaggerStudentAttendanceActivityComponent
import id.bellanex.atoz.di.module.activity.guru.studentattendance.StudentAttendanceActivityModule
import id.bellanex.atoz.utils.extensionfunction.invisible
import id.bellanex.atoz.utils.extensionfunction.showSnackbar
import id.bellanex.atoz.utils.extensionfunction.visible
import id.bellanex.atoz.views.base.BaseActivity
import id.bellanex.atoz.views.ui.activity.guru.studentattendance.adapter.AdapterStudentAttendance
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class StudentAttendanceActivity : BaseActivity(), StudentAttendanceView {

    @Inject
    lateinit var presenter: StudentAttendancePresenter
    /**
     * Lateinit: initProgressDialog must run before any show or hide call. onCreate orders it ahead
     * of doLoadData, because an earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var progressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_student_attendance)

        initToolbar()
        initProgressDialog()

        doLoadData()
    }

    private fun doLoadData() {
        showProgressDialog()
        // The container stays hidden until loadData succeeds, so the empty labels and list are
        // never shown.
        findViewById<ConstraintLayout>(R.id.constraint_layout_container_content_activity_student_attendance).invisible()
        presenter.onLoadData()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_student_attendance, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            // The id comes from the menu inflated in onCreateOptionsMenu. The dialog goes up
            // before the request so the user cannot tap save again.
            R.id.menu_item_save_menu_student_attendance -> {
                showProgressDialog()
                presenter.onSaveStudentAttendance()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showProgressDialog() {
        // Dialog calls are skipped while the activity is finishing, because its window may already
        // be going away.
        if (!isFinishing) {
            // The isShowing check makes repeat calls harmless. For example, tapping save while the
            // load is still running leaves a single dialog on screen.
            if (!progressDialog.isShowing) {
                progressDialog.show()
            }
        }
    }

    private fun hideProgressDialog() {
        if (!isFinishing) {
            // Dismissing only a visible dialog lets a late or duplicate callback call this without
            // effect.
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
        }
    }

    private fun initToolbar() {
        findViewById<Toolbar>(R.id.toolbar_activity_student_attendance).title = getString(R.string.student_attendance)
        setSupportActionBar(findViewById(R.id.toolbar_activity_student_attendance))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun initProgressDialog() {
        progressDialog = ProgressDialog(this)
        // Back presses and outside touches cannot close the dialog, so only hideProgressDialog
        // ends it when a presenter callback arrives.
        progressDialog.setCancelable(false)
        progressDialog.setMessage(getString(R.string.please_wait))
    }

    override fun onActivityInject() {
        DaggerStudentAttendanceActivityComponent.builder()
                .appComponent(getAppComponent())
                .studentAttendanceActivityModule(StudentAttendanceActivityModule())
                .build()
                .inject(this)
        presenter.attachView(this)
    }

    override fun loadData(adapterStudentAttendance: AdapterStudentAttendance, day: String, time: String, subject: String) {
        hideProgressDialog()
        findViewById<ConstraintLayout>(R.id.constraint_layout_container_content_activity_student_attendance).visible()
        findViewById<TextView>(R.id.text_view_value_day_activity_student_attendance).text = day
        findViewById<TextView>(R.id.text_view_value_time_activity_student_attendance).text = time
        findViewById<TextView>(R.id.text_view_value_subject_activity_student_attendance).text = subject
        // The layout manager and adapter are set on every call, so a repeated load replaces the
        // previous list.
        findViewById<RecyclerView>(R.id.recycler_view_activity_student_attendance).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_view_activity_student_attendance).adapter = adapterStudentAttendance
    }

    override fun loadDataFailed(message: String?) {
        hideProgressDialog()
        // Content stays hidden on failure, and the message, which may be null, is passed to
        // showSnackbar as is.
        findViewById<ConstraintLayout>(R.id.constraint_layout_container_content_activity_student_attendance).invisible()
        showSnackbar(message)
    }

    override fun saveStudentAttendance() {
        hideProgressDialog()
        showSnackbar(getString(R.string.data_student_attendance_has_been_saved))
        // Close the screen once the confirmation has been visible for a while
        Observable.just(true)
                .delay(3000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // Runs on the main thread after the 3000 ms delay, so the confirmation
                            // snackbar is visible before the screen closes. The completion handler
                            // after this one does nothing.
                            finish()
                        },
                        { error ->
                            error.printStackTrace()
                            // Error path: the stack trace is printed and the throwable's message,
                            // which can be null, is shown instead of closing the screen.
                            showSnackbar(error.message)
                        },
                        {

                        }
                )
    }

    /**
     * The screen stays open with the message, so the user can tap save again from the menu.
     */
    override fun saveStudentAttendanceFailed(message: String?) {
        hideProgressDialog()
        showSnackbar(message)
    }

    override fun onError() {

    }
}

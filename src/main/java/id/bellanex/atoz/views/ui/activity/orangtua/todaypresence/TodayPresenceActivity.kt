/*
 * Shows a parent's students and, for the chosen one, today's attendance records. onCreate sets up
 * the toolbar, a non-cancelable progress dialog and click listeners, then asks the presenter for
 * the student list, which comes back through loadData or loadDataFailed. Tapping the student row
 * opens a chooser that writes a name into the text view; the check button maps that shown name
 * back to an id and asks for today's records, which arrive as a ready adapter. Each request shows
 * the progress dialog and each callback hides it.
 */
package id.bellanex.atoz.views.ui.activity.orangtua.todaypresence

import android.app.ProgressDialog
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.MenuItem
import android.view.View

import id.bellanex.atoz.R
import id.bellanex.atoz.di.component.activity.orangtua.todaypresence.DaggerTodayPresenceActivityComponent
import id.bellanex.atoz.di.module.activity.orangtua.todaypresence.TodayPresenceActivityModule
import id.bellanex.atoz.model.absensi.Siswa
import id.bellanex.atoz.utils.extensionfunction.showSnackbar
import id.bellanex.atoz.utils.showStudentChooser
import id.bellanex.atoz.views.base.BaseActivity
import id.bellanex.atoz.views.ui.activity.orangtua.todaypresence.adapter.AdapterTodayPresence
import kotlinx.android.synthetic.main.activity_today_presence.*

import javax.inject.Inject

class TodayPresenceActivity : BaseActivity(), TodayPresenceView, View.OnClickListener {

    /**
     * Filled by onActivityInject, which also attaches this activity as the presenter's view so its
     * callbacks can reach this screen.
     */
    @Inject
    lateinit var presenter: TodayPresencePresenter

    /**
     * Replaced by loadData; both the chooser and the check button's name lookup read it.
     */
    private var siswaList: List<Siswa> = listOf()
    /**
     * Must be built by initProgressDialog before showProgressDialog or hideProgressDialog run;
     * onCreate's call order ensures this before the first request.
     */
    private lateinit var progressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_today_presence)
        initToolbar()
        initProgressDialog()
        initListeners()
        // Runs last because it shows the dialog that initProgressDialog creates.
        doLoadData()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    private fun doLoadData() {
        // Resets the shown name to the placeholder; unless that text equals a student's name, the
        // check button finds no id.
        text_view_value_student_activity_today_presence.text = getString(R.string.choose)
        showProgressDialog()
        presenter.onLoadData()
    }

    private fun showProgressDialog() {
        // Skips showing while the activity is finishing, and skips a second show while a request
        // is already in flight.
        if (!isFinishing && !progressDialog.isShowing) {
            progressDialog.show()
        }
    }

    private fun hideProgressDialog() {
        // Same guards as showProgressDialog, so a callback arriving while the activity is closing
        // does not touch the dialog.
        if (!isFinishing && progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    private fun initListeners() {
        button_check_activity_today_presence.setOnClickListener(this)
        relative_layout_container_student_activity_today_presence.setOnClickListener(this)
    }

    fun initProgressDialog() {
        progressDialog = ProgressDialog(this)
        progressDialog.setMessage(getString(R.string.please_wait))
        progressDialog.setCancelable(false)
    }

    private fun initToolbar() {
        toolbar_activity_today_presence.title = getString(R.string.today_presence)
        setSupportActionBar(toolbar_activity_today_presence)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onActivityInject() {
        DaggerTodayPresenceActivityComponent.builder()
            .appComponent(getAppComponent())
            .todayPresenceActivityModule(TodayPresenceActivityModule())
            .build()
            .inject(this)
        presenter.attachView(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.button_check_activity_today_presence -> {
                showProgressDialog()
                // If no name matches, the empty id is still sent to the presenter. siswaList stays
                // empty until loadData sets it.
                var idSiswa = ""
                // Find the id of the student whose name is shown
                for (siswa in siswaList) {
                    // Matches on the displayed name, ignoring case; if two students share a name,
                    // the first in list order wins.
                    if (siswa.nama.equals(text_view_value_student_activity_today_presence.text.toString(), ignoreCase = true)) {
                        idSiswa = siswa.idSiswa
                        break
                    }
                }
                presenter.onLoadCheckTodayPresence(idSiswa)
            }
            R.id.relative_layout_container_student_activity_today_presence ->
                showStudentChooser(this, siswaList, text_view_value_student_activity_today_presence)
        }
    }

    override fun loadData(siswaList: List<Siswa>) {
        this.siswaList = siswaList.toMutableList()
        hideProgressDialog()
        // With exactly one student the name is filled in directly, so the check button works
        // without opening the chooser; with several or none the placeholder stays.
        when {
            siswaList.size > 1 -> {
            }
            siswaList.size == 1 -> {
                text_view_value_student_activity_today_presence.text = siswaList[0].nama
            }
            else -> {

            }
        }
    }

    override fun loadDataFailed(message: String?) {
        hideProgressDialog()
        showSnackbar(this@TodayPresenceActivity, message)
    }

    override fun loadCheckTodayPresence(adapterTodayPresence: AdapterTodayPresence) {
        hideProgressDialog()
        // An empty result still installs the adapter below, so rows from an earlier check are
        // replaced by an empty list.
        if (adapterTodayPresence.itemCount == 0) {
            showSnackbar(this@TodayPresenceActivity, getString(R.string.no_data_available))
        }
        // A new adapter arrives on each check, so it is attached again every time.
        recycler_view_activity_today_presence.layoutManager = LinearLayoutManager(this)
        recycler_view_activity_today_presence.adapter = adapterTodayPresence
    }

    override fun loadCheckTodayPresenceFailed(message: String?) {
        hideProgressDialog()
        showSnackbar(this@TodayPresenceActivity, message)
    }

    /**
     * Left empty, so this callback has no visible effect.
     */
    override fun onError() {}

}

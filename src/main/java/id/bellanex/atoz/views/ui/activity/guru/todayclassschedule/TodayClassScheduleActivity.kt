/*
 * Shows today's class schedule in a list under a toolbar with a back arrow. Every onResume shows a
 * blocking progress dialog and asks the presenter to load. The presenter answers through loadData
 * with a filled adapter or through loadDataFailed with a message, and both hide the dialog. The
 * presenter must be injected and attached in onActivityInject, and the dialog created in onCreate,
 * before onResume runs, since doLoadData uses both.
 */
package id.bellanex.atoz.views.ui.activity.guru.todayclassschedule

import android.app.ProgressDialog
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.MenuItem

import id.bellanex.atoz.R
import id.bellanex.atoz.di.component.activity.guru.todayclassschedule.DaggerTodayClassScheduleActivityComponent
import id.bellanex.atoz.di.module.activity.guru.todayclassschedule.TodayClassScheduleActivityModule
import id.bellanex.atoz.utils.extensionfunction.showSnackbar
import id.bellanex.atoz.views.base.BaseActivity
import id.bellanex.atoz.views.ui.activity.guru.todayclassschedule.adapter.AdapterTodayClassSchedule

import javax.inject.Inject

class TodayClassScheduleActivity : BaseActivity(), TodayClassScheduleView {
    @Inject
    lateinit var presenter: TodayClassSchedulePresenter

    private lateinit var progressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_today_class_schedule)

        initToolbar()
        initProgressDialog()
    }

    private fun initToolbar() {
        findViewById<Toolbar>(R.id.toolbar_activity_today_class_schedule).title =
                getString(R.string.class_schedule)

        // Setting the toolbar as the action bar makes supportActionBar below refer to it, so the
        // up arrow appears on this toolbar.
        setSupportActionBar(findViewById(R.id.toolbar_activity_today_class_schedule))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * The up arrow arrives as android.R.id.home and acts like the back button. Other items get the
     * default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()

                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Loading here rather than in onCreate refetches the schedule each time the screen comes back
     * to the foreground.
     */
    override fun onResume() {
        super.onResume()

        doLoadData()
    }

    private fun doLoadData() {
        showProgressDialog()

        presenter.onLoadData()
    }

    /**
     * Both checks avoid showing the dialog twice or showing it on an activity that is being
     * finished.
     */
    private fun showProgressDialog() {
        if (!isFinishing) {
            if (!progressDialog.isShowing) {
                progressDialog.show()
            }
        }
    }

    private fun hideProgressDialog() {
        if (!isFinishing) {
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
        }
    }

    private fun initProgressDialog() {
        progressDialog = ProgressDialog(this)

        progressDialog.apply {
            // The dialog is not cancelable, so the user cannot dismiss it and only
            // hideProgressDialog closes it.
            setCancelable(false)

            setMessage(getString(R.string.please_wait))
        }
    }

    override fun onActivityInject() {
        DaggerTodayClassScheduleActivityComponent.builder()
                .appComponent(getAppComponent())
                .todayClassScheduleActivityModule(TodayClassScheduleActivityModule())
                .build()
                .inject(this)

        presenter.attachView(this)
    }

    override fun onError() {}

    override fun loadData(adapterTodayClassSchedule: AdapterTodayClassSchedule) {
        hideProgressDialog()

        // An empty result still installs the adapter, so the old list is replaced and a snackbar
        // explains why it is empty.
        if (adapterTodayClassSchedule.itemCount == 0) {
            showSnackbar(this, getString(R.string.no_data_available))
        }

        findViewById<RecyclerView>(R.id.recycler_view_activity_today_class_schedule).layoutManager =
                LinearLayoutManager(this)

        findViewById<RecyclerView>(R.id.recycler_view_activity_today_class_schedule).adapter =
                adapterTodayClassSchedule
    }

    override fun loadDataFailed(message: String?) {
        hideProgressDialog()

        showSnackbar(this, message)
    }
}

/*
 * Parent-side home screen: on creation it asks its presenter for the stored full name and shows it
 * in a greeting, then routes taps on four containers to their own screens. Dagger injection in
 * onActivityInject supplies the presenter and attaches this activity as its view. That has to
 * happen before onCreate reaches doLoadData, because the presenter is lateinit. Loading failures
 * show as a snackbar.
 */
package id.bellanex.atoz.views.ui.activity.orangtua.dashboard

import android.os.Bundle
import android.view.View

import id.bellanex.atoz.R
import id.bellanex.atoz.di.component.activity.orangtua.dashboard.DaggerDashboardOrangTuaActivityComponent
import id.bellanex.atoz.di.module.activity.orangtua.dashboard.DashboardOrangTuaActivityModule
import id.bellanex.atoz.utils.extensionfunction.showSnackbar
import id.bellanex.atoz.views.base.BaseActivity
import id.bellanex.atoz.views.ui.activity.orangtua.mystudent.MyStudentActivity
import id.bellanex.atoz.views.ui.activity.orangtua.recapattendance.RecapAttendanceActivity
import id.bellanex.atoz.views.ui.activity.orangtua.settings.SettingsOrangTuaActivity
import id.bellanex.atoz.views.ui.activity.orangtua.todaypresence.TodayPresenceActivity

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_dashboard_orang_tua.*

import org.jetbrains.anko.startActivity

class DashboardOrangTuaActivity : BaseActivity(), DashboardOrangTuaView, View.OnClickListener {

    /**
     * Set by the Dagger component in onActivityInject; reading it before then throws, since it is
     * lateinit.
     */
    @Inject lateinit var presenter: DashboardOrangTuaPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard_orang_tua)

        doLoadData()
        initListeners()
    }

    private fun doLoadData() {
        presenter.onLoadData()
    }

    /**
     * All four containers share this activity as their listener, so onClick tells them apart by
     * view id.
     */
    private fun initListeners() {
        constraint_layout_container_recap_attendance_activity_dashboard_orang_tua.setOnClickListener(this)
        constraint_layout_container_check_today_presence_activity_dashboard_orang_tua.setOnClickListener(this)
        constraint_layout_container_my_student_activity_dashboard_orang_tua.setOnClickListener(this)
        constraint_layout_container_settings_activity_dashboard_orang_tua.setOnClickListener(this)
    }

    override fun onActivityInject() {
        // Builds the per-screen component on top of the app-wide appComponent, then attaches this
        // activity so presenter callbacks reach it.
        DaggerDashboardOrangTuaActivityComponent
                .builder()
                .appComponent(appComponent)
                .dashboardOrangTuaActivityModule(
                        DashboardOrangTuaActivityModule())
                .build()
                .inject(this)
        presenter.attachView(this)
    }

    override fun onClick(v: View?) {
        // A null view, or an id not listed here, matches no branch, so the tap is ignored; each
        // branch opens its screen with no extras.
        when(v?.id) {
            R.id.constraint_layout_container_recap_attendance_activity_dashboard_orang_tua -> {
                startActivity<RecapAttendanceActivity>()
            }
            R.id.constraint_layout_container_check_today_presence_activity_dashboard_orang_tua -> {
                startActivity<TodayPresenceActivity>()
            }
            R.id.constraint_layout_container_my_student_activity_dashboard_orang_tua -> {
                startActivity<MyStudentActivity>()
            }
            R.id.constraint_layout_container_settings_activity_dashboard_orang_tua -> {
                startActivity<SettingsOrangTuaActivity>()
            }
        }
    }

    override fun loadData(fullname: String) {
        // The full name fills the format argument of the greeting string resource.
        text_view_greeting_activity_dashboard_orang_tua.text = getString(R.string.hi_s_how_can_i_help_you, fullname)
    }

    override fun loadDataFailed(message: String?) {
        showSnackbar(this, message)
    }

    /**
     * Left empty, so onError calls have no effect on this screen.
     */
    override fun onError() {}
}

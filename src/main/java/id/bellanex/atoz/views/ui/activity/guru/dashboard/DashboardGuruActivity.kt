/*
 * Shows the teacher dashboard: it greets the user by the full name that DashboardGuruPresenter
 * reads from shared preferences, and opens one of four screens when the matching container is
 * tapped. The activity is the presenter's view. onActivityInject builds the Dagger component,
 * injects the presenter and attaches itself, and the presenter must be in place before onCreate
 * calls doLoadData. The presenter answers synchronously, so loadData or loadDataFailed runs inside
 * that onCreate call.
 */
package id.bellanex.atoz.views.ui.activity.guru.dashboard

import android.os.Bundle
import android.view.View
import id.bellanex.atoz.R
import id.bellanex.atoz.di.component.activity.guru.dashboard.DaggerDashboardGuruActivityComponent
import id.bellanex.atoz.di.module.activity.guru.dashboard.DashboardGuruActivityModule
import id.bellanex.atoz.utils.extensionfunction.showSnackbar
import id.bellanex.atoz.views.base.BaseActivity
import id.bellanex.atoz.views.ui.activity.guru.myinfo.MyInfoGuruActivity
import id.bellanex.atoz.views.ui.activity.guru.settings.SettingsGuruActivity
import id.bellanex.atoz.views.ui.activity.guru.studentattendance.StudentAttendanceActivity
import id.bellanex.atoz.views.ui.activity.guru.todayclassschedule.TodayClassScheduleActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_dashboard_guru.*
import org.jetbrains.anko.startActivity

class DashboardGuruActivity : BaseActivity(), DashboardGuruView,
                              View.OnClickListener
{
    // Set by the Dagger component in onActivityInject; reading it before then throws because it is
    // lateinit.
    @Inject
    lateinit var presenter: DashboardGuruPresenter


    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // The layout must be set before doLoadData, since the presenter calls loadData at once and
        // that writes to the greeting text view.
        setContentView(R.layout.activity_dashboard_guru)

        doLoadData()
        initListeners()
    }


    private fun initListeners()
    {
        constraint_layout_container_student_attendance_activity_dashboard_guru.setOnClickListener(this)
        constraint_layout_container_class_schedule_activity_dashboard_guru.setOnClickListener(this)
        constraint_layout_container_check_my_info_activity_dashboard_guru.setOnClickListener(this)
        constraint_layout_container_settings_activity_dashboard_guru.setOnClickListener(this)
    }


    private fun doLoadData()
    {
        presenter.onLoadData()
    }


    override fun onActivityInject()
    {
        // Builds the component on top of the app-wide one from getAppComponent, then fills the
        // @Inject fields of this activity.
        DaggerDashboardGuruActivityComponent.builder()
                                            .appComponent(getAppComponent())
                                            .dashboardGuruActivityModule(DashboardGuruActivityModule())
                                            .build()
                                            .inject(this)

        presenter.attachView(this)
    }


    override fun onClick(view: View?)
    {
        // A null view or an id not listed here matches no branch, so the tap does nothing.
        when(view?.id)
        {
            R.id.constraint_layout_container_student_attendance_activity_dashboard_guru -> startActivity<StudentAttendanceActivity>()

            R.id.constraint_layout_container_class_schedule_activity_dashboard_guru -> startActivity<TodayClassScheduleActivity>()

            R.id.constraint_layout_container_check_my_info_activity_dashboard_guru -> startActivity<MyInfoGuruActivity>()

            R.id.constraint_layout_container_settings_activity_dashboard_guru -> startActivity<SettingsGuruActivity>()
        }
    }


    override fun loadData(fullname: String)
    {
        // The full name is passed as the format argument of the string resource.
        text_view_greeting_activity_dashboard_guru.text = getString(R.string.hi_s_how_can_i_help_you, fullname)
    }


    override fun loadDataFailed(message: String?)
    {
        showSnackbar(this, message)
    }


    override fun onError()
    {

    }
}

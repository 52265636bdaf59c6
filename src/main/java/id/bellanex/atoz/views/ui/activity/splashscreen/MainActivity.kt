/*
 * Acts as both the splash screen and the login screen, and sends the user to a role-specific
 * screen. On start it shows a loading animation and asks the presenter for the stored session. The
 * presenter answers through loadData, which waits five seconds and then routes the user by type.
 * Tapping login sends the trimmed credentials to the presenter. A successful login then loads the
 * user's profile, and for Guru also today's check-in, with each MainView callback either
 * navigating away or showing the login form again with a snackbar message.
 */
package id.bellanex.atoz.views.ui.activity.splashscreen

import android.os.Bundle
import android.view.View

import id.bellanex.atoz.R
import id.bellanex.atoz.di.component.activity.splashscreen.DaggerMainActivityComponent
import id.bellanex.atoz.di.module.activity.splashscreen.MainActivityModule
import id.bellanex.atoz.utils.extensionfunction.gone
import id.bellanex.atoz.utils.extensionfunction.showSnackbar
import id.bellanex.atoz.utils.extensionfunction.visible
import id.bellanex.atoz.views.base.BaseActivity
import id.bellanex.atoz.views.ui.activity.guru.checkin.CheckInActivity
import id.bellanex.atoz.views.ui.activity.guru.dashboard.DashboardGuruActivity
import id.bellanex.atoz.views.ui.activity.orangtua.dashboard.DashboardOrangTuaActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_main.*

import org.jetbrains.anko.clearTask
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.newTask

class MainActivity : BaseActivity(), MainView, View.OnClickListener {

    /**
     * Filled in by Dagger in onActivityInject, which also attaches this activity as the view that
     * receives the presenter's MainView callbacks.
     */
    @Inject
    lateinit var presenter: MainPresenter

    // The splash delay, disposed with the screen so a left or rotated splash routes no one.
    private var disposableLoadData: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Loading is shown before the click listener is set, and the login form stays hidden until
        // the presenter reports that there is no session or that something failed.
        doLoadData()
        app_compat_button_login_activity_main.setOnClickListener(this)
    }

    override fun onDestroy() {
        disposableLoadData?.dispose()
        super.onDestroy()
    }

    private fun doLoadData() {
        showLoading()
        presenter.onLoadData()
    }

    override fun onActivityInject() {
        DaggerMainActivityComponent.builder()
                .appComponent(appComponent)
                .mainActivityModule(MainActivityModule())
                .build()
                .inject(this)
        presenter.attachView(this)
    }

    /**
     * Three visibility states are used: loading only, form only (hideLoadingAndShowLogin), or
     * neither (hideLoadingAndHideLogin, used just before starting another screen).
     */
    private fun showLoading() {
        lottie_animation_loading_activity_main.visible()
        relative_layout_container_login_activity_main.gone()
    }

    private fun hideLoadingAndShowLogin() {
        lottie_animation_loading_activity_main.gone()
        relative_layout_container_login_activity_main.visible()
    }

    private fun hideLoadingAndHideLogin() {
        lottie_animation_loading_activity_main.gone()
        relative_layout_container_login_activity_main.gone()
    }

    /**
     * Each call overwrites disposableLoadData, so onDestroy disposes only the most recent delay.
     * User types are matched ignoring case. A logged-in type that is not one of the three leaves
     * the loading animation showing and starts no screen.
     */
    override fun loadData(isLogin: Boolean, typeUser: String, isCheckInToday: Boolean) {
        // Keep the splash screen visible for a while before routing the user
        disposableLoadData = Observable.just(true).delay(5L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (isLogin) {
                        when {
                            // Operators are not routed anywhere. They get the login form back with
                            // a message telling them to use the website.
                            typeUser.equals("Operator", true) -> {
                                hideLoadingAndShowLogin()
                                showSnackbar(
                                        this@MainActivity,
                                        getString(R.string.please_login_to_website_for_operator)
                                )
                            }
                            typeUser.equals("Orang Tua", true) -> {
                                hideLoadingAndHideLogin()
                                // clearTask together with newTask empties the task before starting
                                // the dashboard, so pressing Back does not return to this screen.
                                startActivity(intentFor<DashboardOrangTuaActivity>().clearTask().newTask())
                            }
                            typeUser.equals("Guru", true) -> {
                                hideLoadingAndHideLogin()
                                // A Guru who has already checked in today goes straight to the
                                // dashboard. Otherwise the Guru is sent to the check-in screen
                                // first.
                                if (isCheckInToday) {
                                    startActivity(intentFor<DashboardGuruActivity>().clearTask().newTask())
                                } else {
                                    startActivity(intentFor<CheckInActivity>().clearTask().newTask())
                                }
                            }
                        }
                    } else {
                        hideLoadingAndShowLogin()
                    }
                }, {
                    // An error here shows its message, but this path does not change the loading
                    // or form visibility.
                    it.printStackTrace()
                    showSnackbar(this@MainActivity, it.message)
                }, {
                })
    }

    override fun loadDataFailed(message: String?) {
        hideLoadingAndShowLogin()
        showSnackbar(this, message)
    }

    /**
     * The view can be null, in which case its id matches no branch and the tap is ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.app_compat_button_login_activity_main -> {
                val username =
                        app_compat_edit_text_username_activity_main.text.toString().trim()
                val password =
                        app_compat_edit_text_password_activity_main.text.toString().trim()

                // Showing loading hides the form while the presenter checks the credentials.
                // Exactly one of the login callbacks below is expected to restore or replace that
                // state.
                showLoading()
                presenter.onLogin(username, password)
            }
        }
    }

    override fun loginInvalidUsername() {
        hideLoadingAndShowLogin()
        showSnackbar(this, getString(R.string.invalid_username))
    }

    override fun loginInvalidPassword() {
        hideLoadingAndShowLogin()
        showSnackbar(this, getString(R.string.invalid_password))
    }

    override fun loginFailed(message: String?) {
        hideLoadingAndShowLogin()
        showSnackbar(this, message)
    }

    /**
     * Operator ends the flow here. Orang Tua goes on to a profile load that finishes in
     * loadOrangTua, and Guru goes on to one that finishes in loadGuruProfile. Any other type
     * leaves the loading animation showing.
     */
    override fun login(type: String) {
        when {
            type.equals("Operator", true) -> {
                hideLoadingAndShowLogin()
                showSnackbar(this, getString(R.string.please_login_to_website_for_operator))
            }
            type.equals("Orang Tua", true) -> presenter.onLoadOrangTuaProfile()
            type.equals("Guru", true) -> presenter.onLoadGuruProfile()
        }
    }

    override fun loadOrangTua() {
        hideLoadingAndHideLogin()
        startActivity(intentFor<DashboardOrangTuaActivity>().clearTask().newTask())
    }

    /**
     * Loading a Guru profile is the second step. Today's check-in query then decides the
     * destination in loadTodayCheckIn.
     */
    override fun loadGuruProfile() {
        doLoadTodayCheckIn()
    }

    override fun loadOrangTuaProfileFailed(message: String?) {
        hideLoadingAndShowLogin()
        showSnackbar(
                this,
                message
        )
    }

    override fun loadGuruProfileFailed(message: String?) {
        hideLoadingAndShowLogin()
        showSnackbar(
                this,
                message
        )
    }

    private fun doLoadTodayCheckIn() {
        presenter.onLoadTodayCheckIn()
    }

    /**
     * Uses the same routing rule as the Guru branch of loadData, this time driven by a fresh
     * check-in query instead of stored session data.
     */
    override fun loadTodayCheckIn(todayCheckIn: Boolean) {
        hideLoadingAndHideLogin()
        if (todayCheckIn) {
            startActivity(intentFor<DashboardGuruActivity>().clearTask().newTask())
        } else {
            startActivity(intentFor<CheckInActivity>().clearTask().newTask())
        }
    }

    override fun loadTodayCheckInFailed(message: String?) {
        hideLoadingAndShowLogin()
        showSnackbar(this, message)
    }

    override fun onError() {
    }
}

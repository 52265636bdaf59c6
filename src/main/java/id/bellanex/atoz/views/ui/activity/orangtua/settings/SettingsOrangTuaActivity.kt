/*
 * Settings screen with two tappable rows, change password and logout. Dagger injects the
 * presenter, and this activity is attached to it as its view. A tap on the password row opens the
 * change-password screen. A tap on logout asks the presenter to clear stored data, and the
 * presenter then calls logout here to restart at MainActivity in a fresh task.
 */
package id.bellanex.atoz.views.ui.activity.orangtua.settings

import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout

import id.bellanex.atoz.R
import id.bellanex.atoz.di.component.activity.orangtua.settings.DaggerSettingsOrangTuaActivityComponent
import id.bellanex.atoz.di.module.activity.orangtua.settings.SettingsOrangTuaActivityModule
import id.bellanex.atoz.views.base.BaseActivity
import id.bellanex.atoz.views.ui.activity.orangtua.changepassword.ChangePasswordOrangTuaActivity
import id.bellanex.atoz.views.ui.activity.splashscreen.MainActivity

import javax.inject.Inject

import org.jetbrains.anko.clearTask
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.newTask
import org.jetbrains.anko.startActivity

class SettingsOrangTuaActivity: BaseActivity(), SettingsOrangTuaView,
                                                View.OnClickListener{

    @Inject lateinit var presenter: SettingsOrangTuaPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initToolbar and initListeners run, since both look up
        // views in it by id.
        setContentView(R.layout.activity_settings_orang_tua)

        initToolbar()
        initListeners()
    }

    private fun initListeners() {
        findViewById<RelativeLayout>(R.id.relative_layout_container_change_password_activity_settings_orang_tua)
                .setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.relative_layout_container_logout_activity_settings_orang_tua)
                .setOnClickListener(this)
    }

    /**
     * The home item is the up arrow enabled in initToolbar, and it behaves like the back button.
     * Every other item goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    private fun initToolbar() {
        findViewById<Toolbar>(R.id.toolbar_activity_settings_orang_tua).title = getString(R.string.settings)
        setSupportActionBar(findViewById(R.id.toolbar_activity_settings_orang_tua))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onError() {
    }

    /**
     * One listener serves both rows and dispatches on the clicked view's id. A null view or any
     * other id does nothing.
     */
    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.relative_layout_container_change_password_activity_settings_orang_tua -> {
                startActivity<ChangePasswordOrangTuaActivity>()
            }
            R.id.relative_layout_container_logout_activity_settings_orang_tua -> {
                presenter.onLogout()
            }
        }
    }

    override fun onActivityInject() {
        DaggerSettingsOrangTuaActivityComponent.builder()
                .appComponent(appComponent)
                .settingsOrangTuaActivityModule(SettingsOrangTuaActivityModule())
                .build()
                .inject(this)

        // Attaching after injection lets the presenter call back into this activity, as onLogout
        // does.
        presenter.attachView(this)
    }

    override fun logout() {
        // Start a fresh task so the user cannot navigate back after logging out
        val intent = intentFor<MainActivity>()
                       .clearTask()
                       .newTask()
        startActivity(intent)
    }
}

/*
 * Shows a settings screen with a toolbar up arrow and two tappable rows: one opens the
 * password-change screen and the other hands logout to the injected presenter. onActivityInject
 * builds the Dagger component, injects the presenter and attaches this activity as its view, so
 * presenter.onLogout can call back into logout(). A logout tap reaches the presenter through
 * onClick, so the presenter must already be injected by then. logout() then restarts at
 * MainActivity in a fresh task.
 */
package id.bellanex.atoz.views.ui.activity.guru.settings

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import android.support.v7.widget.Toolbar
import id.bellanex.atoz.R
import id.bellanex.atoz.di.component.activity.guru.settings.DaggerSettingsGuruActivityComponent
import id.bellanex.atoz.di.module.activity.guru.settings.SettingsGuruActivityModule
import id.bellanex.atoz.views.base.BaseActivity
import id.bellanex.atoz.views.ui.activity.guru.changepassword.ChangePasswordGuruActivity
import id.bellanex.atoz.views.ui.activity.splashscreen.MainActivity
import org.jetbrains.anko.intentFor
import javax.inject.Inject

class SettingsGuruActivity : BaseActivity(), SettingsGuruView, View.OnClickListener {

    @Inject
    lateinit var presenter: SettingsGuruPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings_guru)

        initToolbar()
        initListeners()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // A null item gives a null itemId, which falls to the else branch and is passed to the
        // superclass unchanged.
        return when (item?.itemId) {
            // This is the toolbar's up arrow, enabled in initToolbar, and it behaves exactly like
            // the system back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The activity is the single click listener for both rows, and onClick tells them apart by
     * view id.
     */
    private fun initListeners() {
        findViewById<RelativeLayout>(R.id.relative_layout_container_change_password_activity_settings_guru).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.relative_layout_container_logout_activity_settings_guru).setOnClickListener(this)
    }

    private fun initToolbar() {
        findViewById<Toolbar>(R.id.toolbar_activity_settings_guru).title = getString(R.string.settings)
        // The toolbar is looked up again by the same id and installed as the support action bar,
        // which is what makes the up arrow and onOptionsItemSelected work.
        setSupportActionBar(findViewById(R.id.toolbar_activity_settings_guru))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onActivityInject() {
        DaggerSettingsGuruActivityComponent.builder()
                .appComponent(getAppComponent())
                .settingsGuruActivityModule(SettingsGuruActivityModule())
                .build()
                .inject(this)
        // Attaching the view gives the presenter the target it reaches through getView() when
        // logout finishes clearing data.
        presenter.attachView(this)
    }

    override fun onClick(view: View?) {
        // Clicks from any other view, or a null view, match no branch and are ignored.
        when (view?.id) {
            R.id.relative_layout_container_change_password_activity_settings_guru -> {
                startActivity(intentFor<ChangePasswordGuruActivity>())
            }
            R.id.relative_layout_container_logout_activity_settings_guru -> presenter.onLogout()
        }
    }

    override fun logout() {
        val intent = intentFor<MainActivity>()
        // CLEAR_TASK only takes effect together with NEW_TASK; with both set, every activity in
        // the current task is finished before MainActivity starts, so back cannot return to this
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    override fun onError() {

    }
}

/*
 * Lets the user change a password by entering the old and new values, which are checked only for
 * being non-empty after trimming. Valid input shows a blocking progress dialog and is handed to
 * the injected presenter. The presenter answers through saveChangePassword or
 * saveChangePasswordFailed. Both callbacks dismiss the dialog first. On success the screen shows a
 * message and closes itself three seconds later. The presenter must be injected and attached in
 * onActivityInject, and the dialog created in onCreate, before a save click is handled.
 */
package id.bellanex.atoz.views.ui.activity.orangtua.changepassword

import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import id.bellanex.atoz.R
import id.bellanex.atoz.di.component.activity.orangtua.changepassword.DaggerChangePasswordOrangTuaActivityComponent
import id.bellanex.atoz.di.module.activity.orangtua.changepassword.ChangePasswordOrangTuaActivityModule
import id.bellanex.atoz.utils.extensionfunction.showSnackbar
import id.bellanex.atoz.views.base.BaseActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_change_password_orang_tua.*

open class ChangePasswordOrangTuaActivity : BaseActivity(), ChangePasswordOrangTuaView, View.OnClickListener {

    // Set by Dagger in onActivityInject; using it earlier throws because it is lateinit.
    @Inject
    lateinit var presenter: ChangePasswordOrangTuaPresenter

    // Created in initProgressDialog; showing or hiding it before onCreate has run would throw.
    private lateinit var progressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password_orang_tua)
        initToolbar()
        initListeners()
        initProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The toolbar's up arrow, enabled in initToolbar, behaves like the back button.
        return if (item?.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onActivityInject() {
        DaggerChangePasswordOrangTuaActivityComponent.builder()
            .appComponent(getAppComponent())
            .changePasswordOrangTuaActivityModule(ChangePasswordOrangTuaActivityModule())
            .build()
            .inject(this)

        // Attaching after injection lets the presenter's view callbacks reach this activity.
        presenter.attachView(this)
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.floating_action_button_save_activity_change_password_orang_tua) {
            // Trimming means input made only of spaces, such as "   ", becomes "" and is rejected
            // below.
            val strOldPassword = edit_text_old_password_activity_change_password_orang_tua.text.toString().trim()
            val strNewPassword = edit_text_new_password_activity_change_password_orang_tua.text.toString().trim()

            if (strOldPassword.isEmpty()) {
                showSnackbar(this@ChangePasswordOrangTuaActivity, "Old Password invalid")
            } else if (strNewPassword.isEmpty()) {
                showSnackbar(this@ChangePasswordOrangTuaActivity, "New Password invalid")
            } else {
                // The dialog cannot be cancelled, so another save cannot start until one of the
                // presenter callbacks dismisses it.
                showProgressDialog()

                presenter.onSaveChangedPassword(strOldPassword, strNewPassword)
            }
        }
    }

    private fun initToolbar() {
        toolbar_activity_change_password_orang_tua.title = getString(R.string.change_password)
        setSupportActionBar(toolbar_activity_change_password_orang_tua)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun initListeners() {
        floating_action_button_save_activity_change_password_orang_tua.setOnClickListener(this)
    }

    private fun initProgressDialog() {
        progressDialog = ProgressDialog(this)
        progressDialog.setMessage(getString(R.string.please_wait))
        progressDialog.setCancelable(false)
    }

    private fun showProgressDialog() {
        // Skips showing while the activity is finishing, and avoids showing a dialog that is
        // already on screen.
        if (!isFinishing && !progressDialog.isShowing) {
            progressDialog.show()
        }
    }

    private fun hideProgressDialog() {
        if (!isFinishing && progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    override fun onError() {

    }

    // Success path: the snackbar stays visible during the delay, and then the screen closes.
    override fun saveChangePassword() {
        hideProgressDialog()

        showSnackbar(this@ChangePasswordOrangTuaActivity, getString(R.string.your_password_has_been_changed))

        // Close the screen after a short delay
        Observable.just(true)
            .delay(3000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Runs on the main thread after the 3000 ms delay.
                finish()

            }, {
                it.printStackTrace()

            }, {

            })
    }

    // message comes from the request's exception and may be null.
    override fun saveChangePasswordFailed(message: String?) {
        hideProgressDialog()

        showSnackbar(this@ChangePasswordOrangTuaActivity, message)
    }
}

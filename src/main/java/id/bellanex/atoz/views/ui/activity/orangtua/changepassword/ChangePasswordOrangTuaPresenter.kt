/*
 * Sends a password change request for the stored user. The request runs on an io thread, and its
 * result is delivered on the main thread. Success calls saveChangePassword and failure calls
 * saveChangePasswordFailed with the error message. Because view is accessed with ?., the result is
 * dropped if no view is attached.
 */
package id.bellanex.atoz.views.ui.activity.orangtua.changepassword

import id.bellanex.atoz.api.main.MainEndpoints
import id.bellanex.atoz.model.changepassword.BodyChangePassword
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager
import id.bellanex.atoz.views.base.mvp.BasePresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class ChangePasswordOrangTuaPresenter(
    private val mainEndpoints: MainEndpoints,
    private val sharedPreferencesManager: SharedPreferencesManager
) : BasePresenter<ChangePasswordOrangTuaView>() {

    fun onSaveChangedPassword(oldPassword: String, newPassword: String) {
        // The user id is read from shared preferences under the key "idUser".
        val idUser = sharedPreferencesManager.getDataString("idUser")

        // The constructor takes the id first, then the new password, then the old one, which is
        // the reverse of this method's parameter order.
        val bodyChangePassword = BodyChangePassword(idUser, newPassword, oldPassword)

        mainEndpoints.changePassword(bodyChangePassword)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.saveChangePassword()

            }, {
                it.printStackTrace()

                view?.saveChangePasswordFailed(it.message)

            }, {

            })
    }
}

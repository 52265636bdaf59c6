/*
 * Callbacks through which the presenter tells the screen whether a password change succeeded.
 */
package id.bellanex.atoz.views.ui.activity.orangtua.changepassword

import id.bellanex.atoz.views.base.mvp.BaseView

interface ChangePasswordOrangTuaView : BaseView {

    fun saveChangePassword()

    fun saveChangePasswordFailed(message: String?)

}

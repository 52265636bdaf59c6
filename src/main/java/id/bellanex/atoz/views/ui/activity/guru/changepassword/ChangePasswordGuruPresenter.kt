package id.bellanex.atoz.views.ui.activity.guru.changepassword

import id.bellanex.atoz.api.main.MainEndpoints
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager
import id.bellanex.atoz.views.ui.activity.orangtua.changepassword.ChangePasswordOrangTuaPresenter

/**
 * Sends the teacher's password change the same way as the parent's, for the user stored under
 * "idUser".
 */
class ChangePasswordGuruPresenter(
    mainEndpoints: MainEndpoints,
    sharedPreferencesManager: SharedPreferencesManager
) : ChangePasswordOrangTuaPresenter(mainEndpoints, sharedPreferencesManager)

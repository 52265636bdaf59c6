/*
 * Logout calls clearAllData on the preferences store first, then asks the attached view, if there
 * is one, to navigate away.
 */
package id.bellanex.atoz.views.ui.activity.orangtua.settings

import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager
import id.bellanex.atoz.views.base.mvp.BasePresenter

class SettingsOrangTuaPresenter(private val sharedPreferencesManager: SharedPreferencesManager)
                                    : BasePresenter<SettingsOrangTuaView>() {
    fun onLogout() {
        sharedPreferencesManager.clearAllData()
        view?.logout()
    }
}

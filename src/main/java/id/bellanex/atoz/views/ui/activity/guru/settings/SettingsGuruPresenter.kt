/*
 * Handles logout by wiping all stored preference data first and only then asking the attached view
 * to navigate away.
 */
package id.bellanex.atoz.views.ui.activity.guru.settings

import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager
import id.bellanex.atoz.views.base.mvp.BasePresenter

class SettingsGuruPresenter (private val sharedPreferencesManager: SharedPreferencesManager) : BasePresenter<SettingsGuruView>() {
    fun onLogout() {
        sharedPreferencesManager.clearAllData()
        // getView() can yield null when no view is attached; the data is still cleared, but no
        // navigation happens.
        getView()?.logout()
    }
}

/*
 * Reads the stored "fullname" preference synchronously and hands it to the attached view. An
 * exception from the read or from the view callback inside the try is printed, and its message,
 * possibly null, goes to loadDataFailed instead.
 */
package id.bellanex.atoz.views.ui.activity.orangtua.dashboard

import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager
import id.bellanex.atoz.views.base.mvp.BasePresenter

class DashboardOrangTuaPresenter(private val sharedPreferencesManager: SharedPreferencesManager) : BasePresenter<DashboardOrangTuaView>() {

    fun onLoadData() {
        try {
            val fullname = sharedPreferencesManager.getDataString("fullname")
            getView()?.loadData(fullname)
        } catch (e: Exception) {
            e.printStackTrace()
            getView()?.loadDataFailed(e.message)
        }
    }
}

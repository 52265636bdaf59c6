/*
 * Reads the stored full name and hands it to the attached view, or reports the failure to it.
 */
package id.bellanex.atoz.views.ui.activity.guru.dashboard

import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager
import id.bellanex.atoz.views.base.mvp.BasePresenter

class DashboardGuruPresenter(private val sharedPreferencesManager: SharedPreferencesManager)
    : BasePresenter<DashboardGuruView>()
{
    fun onLoadData()
    {
        // Any exception from the read is caught, and its message, which may be null, goes to
        // loadDataFailed.
        try
        {
            // get fullname from shared preferences
            val fullname = sharedPreferencesManager.getDataString(key = "fullname")

            getView()?.loadData(fullname = fullname)
        }
        catch(e: Exception)
        {
            e.printStackTrace()

            getView()?.loadDataFailed(message = e.message)
        }
    }
}

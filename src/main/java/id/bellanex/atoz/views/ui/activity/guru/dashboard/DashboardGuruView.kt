/*
 * Callbacks DashboardGuruPresenter uses to return the full name or a failure message.
 */
package id.bellanex.atoz.views.ui.activity.guru.dashboard

import id.bellanex.atoz.views.base.mvp.BaseView

interface DashboardGuruView : BaseView
{
    fun loadData(fullname: String)


    fun loadDataFailed(message: String?)
}

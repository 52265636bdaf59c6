/*
 * Callbacks the dashboard presenter uses to deliver the greeting name or a failure message.
 */
package id.bellanex.atoz.views.ui.activity.orangtua.dashboard

import id.bellanex.atoz.views.base.mvp.BaseView

interface DashboardOrangTuaView : BaseView {
    fun loadData(fullname: String)
    fun loadDataFailed(message: String?)
}

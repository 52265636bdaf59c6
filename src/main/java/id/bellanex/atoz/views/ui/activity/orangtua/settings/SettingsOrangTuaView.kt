/*
 * Callback the settings presenter invokes once stored data is cleared on logout.
 */
package id.bellanex.atoz.views.ui.activity.orangtua.settings

import id.bellanex.atoz.views.base.mvp.BaseView

interface SettingsOrangTuaView: BaseView{

    fun logout()

}

/*
 * Callbacks that MainPresenter uses to hand its results to the screen. Each operation has a
 * success callback and a failure callback that receives a message, and that message may be null.
 */
package id.bellanex.atoz.views.ui.activity.splashscreen

import id.bellanex.atoz.views.base.mvp.BaseView

interface MainView: BaseView {
    fun loadData(isLogin: Boolean, typeUser: String, isCheckInToday: Boolean)
    fun loadDataFailed(message: String?)
    fun loginInvalidUsername()
    fun loginInvalidPassword()
    fun login(type: String)
    fun loginFailed(message: String?)
    fun loadOrangTua()
    fun loadOrangTuaProfileFailed(message: String?)
    fun loadGuruProfile()
    fun loadGuruProfileFailed(message: String?)
    fun loadTodayCheckIn(todayCheckIn: Boolean)
    fun loadTodayCheckInFailed(message: String?)
}

/*
 * Callbacks through which CheckInPresenter reports location-check and check-in results to the
 * screen.
 */
package id.bellanex.atoz.views.ui.activity.guru.checkin

import id.bellanex.atoz.views.base.mvp.BaseView

interface CheckInView : BaseView {
    fun getLocation()
    fun getLocationSchoolFailed(message: String?)
    fun submitCheckIn()
    fun submitCheckInFailed(message: String?)
}

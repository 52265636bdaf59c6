/*
 * Checks that the teacher is within 100 metres of the school, then records a check-in if a lesson
 * is scheduled for today. onGetLocationSchool fetches the school's coordinates, compares them with
 * the device location and calls getLocation or getLocationSchoolFailed on the attached view.
 * onSubmitCheckIn follows getLocation: it asks for today's schedule for the stored user and posts
 * the check-in only when that list is non-empty. Both requests run on the io scheduler and deliver
 * results on the main thread.
 */
package id.bellanex.atoz.views.ui.activity.guru.checkin

import android.content.Context
import android.location.Location

import com.google.android.gms.maps.model.LatLng

import id.bellanex.atoz.R
import id.bellanex.atoz.api.main.MainEndpoints
import id.bellanex.atoz.di.module.activity.guru.checkin.BodyCheckIn
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager
import id.bellanex.atoz.utils.calculateDistanceLocation
import id.bellanex.atoz.views.base.mvp.BasePresenter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar

import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.info

class CheckInPresenter (
        private val context: Context,
        private val mainEndpoints: MainEndpoints,
        private val sharedPreferencesManager: SharedPreferencesManager
): BasePresenter<CheckInView>() {

    fun onGetLocationSchool(currentLocation: Location?) {
        mainEndpoints.getLocationSchool()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    // calculate the distance from school in m
                    val latitudeSchool = response.keyValue.value.split(",")[0].toDouble()
                    // The stored value is a "latitude,longitude" string, so "-6.2,106.8" gives
                    // -6.2 and 106.8.
                    val longitudeSchool = response.keyValue.value.split(",")[1].toDouble()
                    val latLngSchool = LatLng(latitudeSchool, longitudeSchool)
                    val lat1 = latLngSchool.latitude
                    val lon1 = latLngSchool.longitude
                    val lat2 = currentLocation!!.latitude
                    val lon2 = currentLocation.longitude
                    // The result is treated as kilometres, and abs keeps it non-negative before
                    // the conversion to metres.
                    val distanceInKm = Math.abs(calculateDistanceLocation(lat1, lon1, lat2, lon2))
                    val distanceInMeters = distanceInKm * 1000
                    AnkoLogger<CheckInPresenter>().info { "distance in m: $distanceInMeters" }
                    // Only a distance strictly over 100 m fails: 0.08 km becomes 80 m and passes,
                    // while 0.15 km becomes 150 m and shows the not-at-school message.
                    if (distanceInMeters > 100) {
                        getView()?.getLocationSchoolFailed(context.getString(R.string.you_are_not_at_school))
                    } else {
                        getView()?.getLocation()
                    }
                }, {
                    // The error reaches the view with the throwable's message, which may be null.
                    it.printStackTrace()
                    getView()?.getLocationSchoolFailed(it.message)
                }, {})
    }

    fun onSubmitCheckIn() {
        val idUser = sharedPreferencesManager.getDataString("idUser")
        // DAY_OF_WEEK from the default calendar is mapped to the lower-case day name sent with the
        // schedule query, for example Calendar.MONDAY gives "senin". All seven days are covered,
        // so day never stays empty.
        val date = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        var day = ""
        when (date) {
            Calendar.SUNDAY -> day = "minggu"
            Calendar.MONDAY -> day = "senin"
            Calendar.TUESDAY -> day = "selasa"
            Calendar.WEDNESDAY -> day = "rabu"
            Calendar.THURSDAY -> day = "kamis"
            Calendar.FRIDAY -> day = "jumat"
            Calendar.SATURDAY -> day = "sabtu"
        }
        mainEndpoints.scheduleJadwalPelajaranByIdGuruAndHari(idUser, day)
                .flatMap {
                    if (it.jadwalPelajaranList.isEmpty()) {
                        Observable.error(Exception("Today not your schedule at school"))
                    } else {
                        // The body carries 0, the stored user id and the current time in epoch
                        // milliseconds.
                        mainEndpoints.postCheckIn(
                                BodyCheckIn(
                                        0,
                                        idUser,
                                        System.currentTimeMillis()
                                )
                        )
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Any successful post response ends the flow by opening the dashboard.
                    getView()?.submitCheckIn()
                }, {
                    it.printStackTrace()
                    getView()?.submitCheckInFailed(it.message)
                }, {})
    }

}

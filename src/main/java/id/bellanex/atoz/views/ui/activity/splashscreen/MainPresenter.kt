/*
 * Decides where the app goes at startup and handles logging in, using shared preferences as the
 * state that links the steps. onLoadData reads stored flags, onLogin checks the credentials
 * against the server, and the two profile loaders and onLoadTodayCheckIn fetch more data and store
 * it. The steps must run in order: login stores "username", the profile loaders read it and store
 * "idUser", and onLoadTodayCheckIn reads that. Each request runs on the io scheduler and reports
 * back to the view on the main thread.
 */
package id.bellanex.atoz.views.ui.activity.splashscreen

import com.google.android.gms.maps.model.LatLng

import id.bellanex.atoz.api.main.MainEndpoints
import id.bellanex.atoz.model.login.BodyLoginUser
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager
import id.bellanex.atoz.views.base.mvp.BasePresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale

class MainPresenter constructor(
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val mainEndpoints: MainEndpoints
) : BasePresenter<MainView>() {

    /**
     * Any exception thrown while reading preferences goes to loadDataFailed instead of loadData.
     */
    fun onLoadData() {
        try {
            val isLogin = sharedPreferencesManager.getDataBoolean("isLogin")
            val typeUser = sharedPreferencesManager.getDataString("typeUser")
            val isCheckInToday = sharedPreferencesManager.getDataBoolean("isCheckInToday")
            view?.loadData(isLogin, typeUser, isCheckInToday)
        } catch (e: Exception){
            view?.loadDataFailed(e.message)
        }
    }

    fun onLogin(username: String, password: String) {
        // Username is checked first, so if both fields are empty only loginInvalidUsername is
        // reported.
        if(username.isEmpty()){
            view?.loginInvalidUsername()
        }else if(password.isEmpty()){
            view?.loginInvalidPassword()
        }else{
            val body = BodyLoginUser(username, password)
            mainEndpoints.login(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val responseBody = it.responseLogin
                    val message = responseBody.message
                    val type = responseBody.type
                    // Messages are compared ignoring case, and a message that matches neither
                    // literal leaves preferences unchanged and calls nothing on the view.
                    if(message.equals("Login Gagal", ignoreCase = true)){
                        sharedPreferencesManager.putDataBoolean("isLogin", false)
                        view?.loginFailed(message)
                    }else if(message.equals("Login Berhasil", ignoreCase = true)){
                        // The stored type is lowercased with the default locale, but the view gets
                        // the type exactly as the server sent it.
                        sharedPreferencesManager.putDataString("typeUser", type.lowercase(Locale.getDefault()))
                        sharedPreferencesManager.putDataString("username", username)
                        view?.login(type)
                    }
                }, {
                    it.printStackTrace()
                    view?.loginFailed(it.message)
                }, {

                })
        }
    }

    fun onLoadOrangTuaProfile() {
        // Relies on the "username" saved by a successful onLogin.
        mainEndpoints.filterOrangTuaByEmail(sharedPreferencesManager.getDataString("username"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                sharedPreferencesManager.putDataBoolean("isLogin", true)
                sharedPreferencesManager.putDataString("idUser", it.orangTua.idOrangTua)
                sharedPreferencesManager.putDataString("fullname", it.orangTua.nama)
                view?.loadOrangTua()
            }, {
                it.printStackTrace()
                view?.loadOrangTuaProfileFailed(it.message)
            }, {

            })
    }

    fun onLoadGuruProfile() {
        mainEndpoints.getLocationSchool()
            .flatMap {
                // The school location is stored as "latitude,longitude"
                val latitude = it.keyValue.value.split(",")[0].toDouble()
                // A value such as "-6.2,106.8" gives latitude -6.2 and longitude 106.8. A value
                // with no comma or a non-numeric part throws here, which goes to the error
                // callback.
                val longitude = it.keyValue.value.split(",")[1].toDouble()
                val latLngSchool = LatLng(latitude, longitude)
                sharedPreferencesManager.putDataString("latitudeSchool", latLngSchool.latitude.toString())
                sharedPreferencesManager.putDataString("longitudeSchool", latLngSchool.longitude.toString())
                // The teacher request starts only after the school location has been stored, and
                // it passes the stored username as its argument.
                mainEndpoints.filterGuruByIdGuru(sharedPreferencesManager.getDataString("username"))
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // "isLogin" becomes true only here or in onLoadOrangTuaProfile, so a failed
                // profile load leaves the user logged out for the next onLoadData.
                sharedPreferencesManager.putDataBoolean("isLogin", true)
                sharedPreferencesManager.putDataString("idUser", it.guru.idGuru)
                sharedPreferencesManager.putDataString("fullname", it.guru.nama)
                view?.loadGuruProfile()
            }, {
                it.printStackTrace()
                view?.loadGuruProfileFailed(it.message)
            }, {

            })
    }

    fun onLoadTodayCheckIn() {
        val idUser = sharedPreferencesManager.getDataString("idUser")
        // Needs the "idUser" stored by one of the profile loaders.
        mainEndpoints.getCheckInToday(idUser)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only status code 200 counts as checked in, and any other code delivered here
                // stores false.
                val todayCheckIn = it.code() == 200

                sharedPreferencesManager.putDataBoolean("isCheckInToday", todayCheckIn)

                view?.loadTodayCheckIn(todayCheckIn)
            }, {
                it.printStackTrace()
                view?.loadTodayCheckInFailed(it.message)
            }, {

            })
    }
}

/*
 * Loads the teacher record for the id stored under "idUser" and passes it, or the error message,
 * to the attached view.
 */
package id.bellanex.atoz.views.ui.activity.guru.myinfo

import id.bellanex.atoz.api.main.MainEndpoints
import id.bellanex.atoz.model.guru.ResponseFilterGuruByIdGuru
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager
import id.bellanex.atoz.views.base.mvp.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class MyInfoGuruPresenter(private val mainEndpoints: MainEndpoints,
                          private val sharedPreferencesManager: SharedPreferencesManager)
    : BasePresenter<MyInfoGuruView>()
{
    fun onLoadData()
    {
        val idGuru = sharedPreferencesManager.getDataString(key = "idUser")

        // The request runs on the io scheduler and its result is delivered on the Android main
        // thread, so the view callbacks can update widgets directly. An error prints its stack
        // trace and forwards its message, which may be null. Completion does nothing.
        mainEndpoints.filterGuruByIdGuru(idGuru = idGuru)
                     .subscribeOn(Schedulers.io())
                     .observeOn(AndroidSchedulers.mainThread())
                     .subscribe(Consumer<ResponseFilterGuruByIdGuru> {
                         getView()?.loadData(guru = it.guru)
                     },
                     Consumer {
                         it.printStackTrace()

                         getView()?.loadDataFailed(message = it.message)
                     },
                     Action {

                     })
    }
}

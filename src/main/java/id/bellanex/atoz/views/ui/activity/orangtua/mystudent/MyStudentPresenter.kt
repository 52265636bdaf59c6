/*
 * Runs the two student lookups for the my-student screen through MainEndpoints and passes each
 * outcome to the attached view. Both requests subscribe on the RxJava io scheduler and deliver on
 * the Android main thread, so view callbacks may touch widgets. getView() is null-checked, so a
 * result that arrives with no view attached is dropped. Errors are printed and their message,
 * which may be null, is forwarded.
 */
package id.bellanex.atoz.views.ui.activity.orangtua.mystudent

import id.bellanex.atoz.api.main.MainEndpoints
import id.bellanex.atoz.model.absensi.ResponseFilterSiswaByIdOrangTua
import id.bellanex.atoz.model.siswa.ResponseFilterSiswaByIdSiswa
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager
import id.bellanex.atoz.views.base.mvp.BasePresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyStudentPresenter(
        private val mainEndpoints: MainEndpoints,
        private val sharedPreferencesManager: SharedPreferencesManager) : BasePresenter<MyStudentView>() {

    fun onLoadData() {
        // The parent id is the logged-in user's id, stored under "idUser".
        val idOrangTua: String = sharedPreferencesManager.getDataString("idUser")
        mainEndpoints.filterSiswaByIdOrangTua(idOrangTua)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: ResponseFilterSiswaByIdOrangTua ->
                    val siswaList = response.siswaList

                    getView()?.loadData(siswaList)
                }, { error: Throwable ->
                    error.printStackTrace()
                    getView()?.loadDataFailed(error.message)
                }, {
                })
    }

    fun onCheckMyStudent(idSiswa: String) {
        mainEndpoints.filterSiswaByIdSiswa(idSiswa)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: ResponseFilterSiswaByIdSiswa ->
                    val siswa = response.siswa

                    getView()?.checkMyStudent(siswa)
                }, { error: Throwable ->
                    error.printStackTrace()
                    getView()?.checkMyStudentFailed(error.message)
                }, {
                })
    }
}

/*
 * Declares the HTTP calls the app makes to its backend: login, password change, lookups of guru,
 * OrangTua and siswa records, attendance recaps, check-in, school location, class schedules and
 * saving student attendance. Retrofit builds the implementation at runtime, turning each annotated
 * method into a request whose path, query string or body comes from its arguments. Every method
 * returns an RxJava Observable, so no request goes out until a caller subscribes, and each new
 * subscription sends it again.
 */
package id.bellanex.atoz.api.main

import id.bellanex.atoz.di.module.activity.guru.checkin.BodyCheckIn
import id.bellanex.atoz.model.ResponseDiagnostic
import id.bellanex.atoz.model.absensi.ResponseFilterSiswaByIdOrangTua
import id.bellanex.atoz.model.absensi.ResponseRecapAttendance
import id.bellanex.atoz.model.changepassword.BodyChangePassword
import id.bellanex.atoz.model.guru.ResponseFilterGuruByIdGuru
import id.bellanex.atoz.model.locationschool.LocationSchoolResponse
import id.bellanex.atoz.model.login.BodyLoginUser
import id.bellanex.atoz.model.login.ResponseLoginUser
import id.bellanex.atoz.model.orangtua.ResponseFilterOrangTuaByEmail
import id.bellanex.atoz.model.siswa.ResponseFilterSiswaByIdSiswa
import id.bellanex.atoz.model.studentattendance.BodySaveStudentAttendance
import id.bellanex.atoz.model.studentattendance.ResponseStudentAttendanceByIdGuruAndDateTime
import id.bellanex.atoz.model.todayclassschedule.ResponseScheduleJadwalPelajaranByIdGuruAndHari

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface MainEndpoints {

    /*Login*/
    @POST("/api/login")
    fun login(@Body bodyLoginUser: BodyLoginUser): Observable<ResponseLoginUser>

    /*ChangePassword*/
    @PUT("/api/login/changepassword")
    fun changePassword(@Body bodyChangePassword: BodyChangePassword) : Observable<ResponseDiagnostic>

    /*filterGuruByIdGuru*/
    @GET("/api/guru/{idGuru}")
    fun filterGuruByIdGuru(@Path("idGuru") idGuru: String): Observable<ResponseFilterGuruByIdGuru>

    /*filterOrangTuaByEmail*/
    @GET("/api/orangtua/filter")
    fun filterOrangTuaByEmail(@Query("email") email: String): Observable<ResponseFilterOrangTuaByEmail>

    /*recapAttendance*/
    @GET("/api/absensi")
    fun recapAttendance(@Query("idSiswa") idSiswa : String,
                        @Query("startTime") startTime : String,
                        @Query("endTime") endTime : String) : Observable<ResponseRecapAttendance>

    /*filterSiswaByIdOrangTua*/
    @GET("/api/siswa/filter")
    fun filterSiswaByIdOrangTua(@Query("idOrangTua") idOrangTua :String) : Observable<ResponseFilterSiswaByIdOrangTua>

    /*filterSiswaByIdSiswa*/
    @GET("/api/siswa/{idSiswa}")
    fun filterSiswaByIdSiswa(@Path("idSiswa") idSiswa : String) : Observable<ResponseFilterSiswaByIdSiswa>

    /*getCheckInToday*/
    @GET("/api/absensiguru/{idGuru}")
    fun getCheckInToday(@Path("idGuru") idGuru : String): Observable<Response<ResponseBody>>

    /*checkIn*/
    @POST("/api/absensiguru")
    fun postCheckIn(@Body bodyCheckIn: BodyCheckIn): Observable<ResponseBody>

    /*getLocationSchool*/
    @GET("/api/keyvalue/lokasi_sekolah")
    fun getLocationSchool(): Observable<LocationSchoolResponse>

    /*studentAttendance*/
    @GET("/api/jadwalpelajaran/student-attendance")
    fun studentAttendanceByIdGuruAndDateTime(@Query("idGuru") idGuru : String,
                                             @Query("dateTime") dateTime : String) : Observable<ResponseStudentAttendanceByIdGuruAndDateTime>

    /*scheduleJadwalPelajaran*/
    @GET("/api/jadwalpelajaran/schedule")
    fun scheduleJadwalPelajaranByIdGuruAndHari(@Query("idGuru") idGuru : String,
                                               @Query("hari") hari : String) : Observable<ResponseScheduleJadwalPelajaranByIdGuruAndHari>

    /*postStudentAttendance*/
    @POST("api/absensi")
    fun postStudentAttendance(@Body bodySaveStudentAttendance: BodySaveStudentAttendance): Observable<ResponseBody>



}

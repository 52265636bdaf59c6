/*
 * Gson wrapper placing a list of Absensi under key absensiList.
 */
package id.bellanex.atoz.model.studentattendance

import com.google.gson.annotations.SerializedName

data class BodySaveStudentAttendance(
    @SerializedName("absensiList")
    val absensiList: List<Absensi>
)

/*
 * Gson-mapped wrapper pairing one JadwalPelajaranStudentAttendance with a Diagnostic, read from
 * keys named exactly like the properties.
 */
package id.bellanex.atoz.model.studentattendance

import com.google.gson.annotations.SerializedName

data class ResponseStudentAttendanceByIdGuruAndDateTime(
    @SerializedName("jadwalPelajaranStudentAttendance")
    val jadwalPelajaranStudentAttendance: JadwalPelajaranStudentAttendance,
    @SerializedName("diagnostic")
    val diagnostic: Diagnostic
)

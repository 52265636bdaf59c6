/*
 * Gson-mapped record pairing hari and jam strings with idMataPelajaran and mataPelajaran, and
 * carrying a nested siswaList of Siswa objects.
 */
package id.bellanex.atoz.model.studentattendance

import com.google.gson.annotations.SerializedName

data class JadwalPelajaranStudentAttendance(
    @SerializedName("hari")
    val hari: String,
    @SerializedName("jam")
    val jam: String,
    @SerializedName("idMataPelajaran")
    val idMataPelajaran: String,
    @SerializedName("mataPelajaran")
    val mataPelajaran: String,
    @SerializedName("siswaList")
    val siswaList: List<Siswa>
)

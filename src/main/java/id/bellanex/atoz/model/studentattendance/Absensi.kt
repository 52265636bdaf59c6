/*
 * Gson-mapped record whose serialized keys match the property names, holding three string ids,
 * hari and jam strings, a Long waktu and a kehadiran string.
 */
package id.bellanex.atoz.model.studentattendance

import com.google.gson.annotations.SerializedName

data class Absensi(
    @SerializedName("idGuru")
    val idGuru: String,
    @SerializedName("idSiswa")
    val idSiswa: String,
    @SerializedName("idMataPelajaran")
    val idMataPelajaran: String,
    @SerializedName("hari")
    val hari: String,
    @SerializedName("jam")
    val jam: String,
    @SerializedName("waktu")
    val waktu: Long,
    @SerializedName("kehadiran")
    val kehadiran: String
)

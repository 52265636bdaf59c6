/*
 * Gson model of one attendance record. It maps same-named JSON keys onto the teacher, student and
 * subject names, the day and hour as strings, a Long time value and the attendance text.
 */
package id.bellanex.atoz.model.absensi

import com.google.gson.annotations.SerializedName

data class Absensi(
        @SerializedName("id")
        val id: Int,
        @SerializedName("namaGuru")
        val namaGuru: String,
        @SerializedName("namaSiswa")
        val namaSiswa: String,
        @SerializedName("namaMataPelajaran")
        val namaMataPelajaran: String,
        @SerializedName("hari")
        val hari: String,
        @SerializedName("jam")
        val jam: String,
        @SerializedName("waktu")
        val waktu: Long,
        @SerializedName("kehadiran")
        val kehadiran: String
)

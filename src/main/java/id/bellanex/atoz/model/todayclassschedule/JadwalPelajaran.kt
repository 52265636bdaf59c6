/*
 * Gson fills one entry of jadwalPelajaranList from JSON, matching each property to the exact key
 * in its annotation.
 */
package id.bellanex.atoz.model.todayclassschedule

import com.google.gson.annotations.SerializedName

/**
 * Every property is non-null in Kotlin, but Gson sets fields by reflection, so a key missing from
 * the JSON can still leave null here.
 */
data class JadwalPelajaran(

	@field:SerializedName("id")
	val id: Int,

	@field:SerializedName("idJadwalPelajaran")
	val idJadwalPelajaran: String,

	@field:SerializedName("idMataPelajaran")
	val idMataPelajaran: String,

	@field:SerializedName("idGuru")
	val idGuru: String,

	@field:SerializedName("idRuangan")
	val idRuangan: String,

	@field:SerializedName("namaMataPelajaran")
	val namaMataPelajaran: String,

	@field:SerializedName("namaRuangan")
	val namaRuangan: String,

	@field:SerializedName("hari")
	val hari: String,

	@field:SerializedName("jam")
	val jam: String
)

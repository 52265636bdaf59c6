/*
 * Carries one student record parsed by Gson, with each field filled from the JSON key named in its
 * @SerializedName annotation.
 */
package id.bellanex.atoz.model.studentattendance

import com.google.gson.annotations.SerializedName

data class Siswa (
        @SerializedName("id")
	val id: Int,
        @SerializedName("idSiswa")
        val idSiswa: String,
        @SerializedName("nama")
	val nama: String,
        @SerializedName("tanggalLahir")
	val tanggalLahir: String,
        @SerializedName("jenisKelamin")
	val jenisKelamin: String,
        @SerializedName("agama")
	val agama: String,
        @SerializedName("alamat")
	val alamat: String,
        @SerializedName("idIbu")
	val idIbu: String,
        @SerializedName("namaIbu")
	val namaIbu: String,
        @SerializedName("idAyah")
	val idAyah: String,
        @SerializedName("namaAyah")
	val namaAyah: String,
        @SerializedName("kelas")
	val kelas: String,
        @SerializedName("idRuangan")
	val idRuangan: String,

        var tipeAbsensi:String
) {}

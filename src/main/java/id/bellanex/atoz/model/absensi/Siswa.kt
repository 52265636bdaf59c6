/*
 * Gson fills this flat record from JSON, each property bound by SerializedName to a key with the
 * same name.
 */
package id.bellanex.atoz.model.absensi

import com.google.gson.annotations.SerializedName

/**
 * Only id is an Int and every other field is a String, so values arrive as sent without parsing.
 * Gson sets fields by reflection, so a missing key leaves null in a non-null property.
 */
data class Siswa(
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
        val idRuangan: String
)

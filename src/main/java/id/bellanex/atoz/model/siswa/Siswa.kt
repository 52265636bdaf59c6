/*
 * Gson maps each JSON key named in SerializedName onto its property, so a property can be renamed
 * while the annotation strings must keep matching the response's keys.
 */
package id.bellanex.atoz.model.siswa

import com.google.gson.annotations.SerializedName

/**
 * Every value except id is read as a String, including tanggalLahir; Gson sets fields by
 * reflection, so a key absent from the JSON leaves that non-null field null.
 */
data class Siswa (

    @SerializedName("id") val id : Int,
    @SerializedName("idSiswa") val idSiswa : String,
    @SerializedName("nama") val nama : String,
    @SerializedName("tanggalLahir") val tanggalLahir : String,
    @SerializedName("jenisKelamin") val jenisKelamin : String,
    @SerializedName("agama") val agama : String,
    @SerializedName("alamat") val alamat : String,
    @SerializedName("idIbu") val idIbu : String,
    @SerializedName("namaIbu") val namaIbu : String,
    @SerializedName("idAyah") val idAyah : String,
    @SerializedName("namaAyah") val namaAyah : String,
    @SerializedName("kelas") val kelas : String,
    @SerializedName("idRuangan") val idRuangan : String
)

/*
 * Gson fills this record from JSON, matching each property to the key in its SerializedName
 * annotation.
 */
package id.bellanex.atoz.model.orangtua

import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equals, hashCode and toString cover all nine properties.
 */
data class OrangTua(
    @SerializedName("id") val id: Int,
    @SerializedName("idOrangTua") val idOrangTua: String,
    @SerializedName("nama") val nama: String,
    @SerializedName("agama") val agama: String,
    @SerializedName("alamat") val alamat: String,
    @SerializedName("jenisKelamin") val jenisKelamin: String,
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
    @SerializedName("idSiswa") val idSiswa: String
)

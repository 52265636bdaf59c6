/*
 * Gson model of one guru record, where each property reads the JSON key of the same name.
 */
package id.bellanex.atoz.model.guru

import com.google.gson.annotations.SerializedName

/**
 * The record carries two identifiers: the numeric id and the string idGuru.
 */
data class Guru(
    @SerializedName("id")
    val id: Int,
    @SerializedName("idGuru")
    val idGuru: String,
    @SerializedName("nama")
    val nama: String,
    @SerializedName("agama")
    val agama: String,
    @SerializedName("alamat")
    val alamat: String,
    @SerializedName("jenisKelamin")
    val jenisKelamin: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String
)

/*
 * Gson request body for a password change, carrying the user id with the old and new passwords.
 */
package id.bellanex.atoz.model.changepassword

import com.google.gson.annotations.SerializedName

data class BodyChangePassword(
    @SerializedName("idUser")
    val idUser: String,
    @SerializedName("newPassword")
    val newPassword: String,
    @SerializedName("oldPassword")
    val oldPassword: String
)

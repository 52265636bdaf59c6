/*
 * Nests this package's Diagnostic and a ResponseLogin, read by Gson from "diagnostic" and
 * "responseLogin".
 */
package id.bellanex.atoz.model.login

import com.google.gson.annotations.SerializedName

data class ResponseLoginUser(
    @SerializedName("diagnostic")
    val diagnostic: Diagnostic,
    @SerializedName("responseLogin")
    val responseLogin: ResponseLogin
)

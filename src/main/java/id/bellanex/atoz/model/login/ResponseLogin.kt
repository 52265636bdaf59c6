/*
 * Login outcome whose message, type and loginSuccess flag are read by Gson from same-named JSON
 * keys.
 */
package id.bellanex.atoz.model.login

import com.google.gson.annotations.SerializedName

data class ResponseLogin(
    @SerializedName("message")
    val message: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("loginSuccess")
    val loginSuccess: Boolean

)

/*
 * Status, message and timestamp, with Gson mapping the JSON key "unix_timestamp" onto
 * unixTimestamp.
 */
package id.bellanex.atoz.model.login

import com.google.gson.annotations.SerializedName

data class Diagnostic(
    @SerializedName("status")
    val status: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("unix_timestamp")
    val unixTimestamp: Long
)

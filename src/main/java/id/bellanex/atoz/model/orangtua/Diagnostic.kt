/*
 * Gson maps a response's status, message and unix_timestamp keys onto this immutable holder.
 */
package id.bellanex.atoz.model.orangtua

import com.google.gson.annotations.SerializedName

data class Diagnostic(
    @SerializedName("status") val status: Int,
    @SerializedName("message") val message: String,
    @SerializedName("unix_timestamp") val unixTimestamp: Long
)

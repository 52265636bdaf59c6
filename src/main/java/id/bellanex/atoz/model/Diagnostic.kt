/*
 * Gson model of an API status block with a numeric status, a message and a Unix timestamp.
 */
package id.bellanex.atoz.model

import com.google.gson.annotations.SerializedName

data class Diagnostic(
        @SerializedName("status")
        val status: Int,
        @SerializedName("message")
        val message: String,
        @SerializedName("unix_timestamp")
        val unixTimestamp: Long
)

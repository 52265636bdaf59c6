/*
 * Gson-mapped status block read from a JSON response.
 */
package id.bellanex.atoz.model.guru

import com.google.gson.annotations.SerializedName

/**
 * The unixTimestamp property is filled from the JSON key unix_timestamp, not from a camelCase key.
 */
data class Diagnostic(
    @SerializedName("status")
    val status: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("unix_timestamp")
    val unixTimestamp: Long
)

/*
 * Gson-mapped holder of an Int status, a message, and a Long under key unix_timestamp.
 */
package id.bellanex.atoz.model.studentattendance

import com.google.gson.annotations.SerializedName

data class Diagnostic(
    @SerializedName("status")
    val status: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("unix_timestamp")
    val unixTimestamp: Long
)

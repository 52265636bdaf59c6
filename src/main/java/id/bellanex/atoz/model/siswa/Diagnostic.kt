/*
 * Holds the status code, message and Unix timestamp that Gson reads from a response's diagnostic
 * object.
 */
package id.bellanex.atoz.model.siswa

import com.google.gson.annotations.SerializedName

data class Diagnostic (

    @SerializedName("status") val status : Int,
    @SerializedName("message") val message : String,
    @SerializedName("unix_timestamp") val unixTimestamp : Long
)

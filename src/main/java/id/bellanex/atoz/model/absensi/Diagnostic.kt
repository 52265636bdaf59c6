/*
 * This type mirrors the model-package Diagnostic but is separate; the response types in this
 * package resolve to it.
 */
package id.bellanex.atoz.model.absensi

import com.google.gson.annotations.SerializedName

data class Diagnostic(
        @SerializedName("status")
        val status: Int,
        @SerializedName("message")
        val message: String,
        @SerializedName("unix_timestamp")
        val unixTimestamp: Long
)

/*
 * Wraps one OrangTua record and its Diagnostic status, as Gson reads them from a response.
 */
package id.bellanex.atoz.model.orangtua

import com.google.gson.annotations.SerializedName

data class ResponseFilterOrangTuaByEmail(
    @SerializedName("orangTua") val orangTua: OrangTua,
    @SerializedName("diagnostic") val diagnostic: Diagnostic
)

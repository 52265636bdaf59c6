/*
 * Gson maps a JSON object into this class, holding one Diagnostic and a list of Absensi entries.
 */
package id.bellanex.atoz.model.absensi

import com.google.gson.annotations.SerializedName

data class ResponseRecapAttendance(
        @SerializedName("diagnostic")
        val diagnostic: Diagnostic,
        @SerializedName("absensiList")
        val absensiList: List<Absensi>
)

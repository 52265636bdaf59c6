/*
 * Gson model of a response holding a siswaList of Siswa items plus its diagnostic status block.
 */
package id.bellanex.atoz.model.absensi

import com.google.gson.annotations.SerializedName

data class ResponseFilterSiswaByIdOrangTua(
        @SerializedName("siswaList")
        val siswaList: List<Siswa>,
        @SerializedName("diagnostic")
        val diagnostic: Diagnostic
)

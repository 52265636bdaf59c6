/*
 * Gson fills this from a JSON body that pairs one siswa object with its diagnostic block.
 */
package id.bellanex.atoz.model.siswa

import com.google.gson.annotations.SerializedName

data class ResponseFilterSiswaByIdSiswa (

    @SerializedName("siswa") val siswa : Siswa,
    @SerializedName("diagnostic") val diagnostic : Diagnostic
)

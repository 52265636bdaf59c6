/*
 * Gson response that pairs one Guru record with its Diagnostic status block.
 */
package id.bellanex.atoz.model.guru

import com.google.gson.annotations.SerializedName

data class ResponseFilterGuruByIdGuru(
    @SerializedName("guru")
    val guru: Guru,
    @SerializedName("diagnostic")
    val diagnostic: Diagnostic
)

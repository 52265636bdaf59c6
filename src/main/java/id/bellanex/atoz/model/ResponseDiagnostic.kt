/*
 * Gson wrapper for a JSON body that holds only a diagnostic object.
 */
package id.bellanex.atoz.model

import com.google.gson.annotations.SerializedName

data class ResponseDiagnostic(
        @SerializedName("diagnostic")
        val diagnostic: Diagnostic
)

/*
 * Gson-mapped status code, message and Unix timestamp that accompany each schedule response
 * payload.
 */
package id.bellanex.atoz.model.todayclassschedule

import com.google.gson.annotations.SerializedName

data class Diagnostic(

	@field:SerializedName("status")
	val status: Int,

	@field:SerializedName("message")
	val message: String,

	@field:SerializedName("unix_timestamp")
	val unixTimestamp: Long
)

/*
 * Top-level Gson target for the schedule response, pairing the list of JadwalPelajaran entries
 * with its Diagnostic block.
 */
package id.bellanex.atoz.model.todayclassschedule

import com.google.gson.annotations.SerializedName

data class ResponseScheduleJadwalPelajaranByIdGuruAndHari(

	@field:SerializedName("jadwalPelajaranList")
	val jadwalPelajaranList: List<JadwalPelajaran>,

	@field:SerializedName("diagnotic")
	val diagnostic: Diagnostic
)

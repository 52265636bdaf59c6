/*
 * Shows attendance records in a RecyclerView list. Each row layout is inflated once per holder,
 * with its text views looked up and cached, and then filled on bind from the record at that
 * position. The whole list can be swapped through refresh, which redraws every row.
 */
package id.bellanex.atoz.views.ui.activity.orangtua.recapattendance.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import id.bellanex.atoz.R
import id.bellanex.atoz.model.absensi.Absensi

import java.text.SimpleDateFormat
import java.util.Locale

class AdapterRecapAttendance(
        private var absensiList: List<Absensi>
) : RecyclerView.Adapter<AdapterRecapAttendance.ViewHolderItemAttendance>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderItemAttendance {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_recap_attendance, parent, false)
        return ViewHolderItemAttendance(view)
    }

    override fun onBindViewHolder(holder: ViewHolderItemAttendance, position: Int) {
        val absensi = absensiList[position]
        // Locale.US keeps the digits and separators the same whatever the device locale is set to.
        // The pattern gives a two-digit day and month, a four-digit year and 24-hour time.
        holder.textViewDateTime.text = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US).format(absensi.waktu)
        // capitalize upper-cases only the first character and leaves the rest as it is, so an
        // empty value stays empty.
        holder.textViewDay.text = absensi.hari.capitalize()
        holder.textViewTeacherName.text = absensi.namaGuru.capitalize()
        // Map the presence code to its label
        holder.textViewPresence.text = when (absensi.kehadiran.toLowerCase()) {
            "h" -> "Hadir"
            "a" -> "Absen"
            "s" -> "Sakit"
            else -> "unknown"
        }
        holder.textViewSubjectName.text = absensi.namaMataPelajaran.capitalize()
    }

    override fun getItemCount(): Int = absensiList.size

    /**
     * Replaces the list reference and reports a full data change, so every visible row rebinds
     * with no per-item animations.
     */
    fun refresh(absensiList: List<Absensi>) {
        this.absensiList = absensiList
        notifyDataSetChanged()
    }

    inner class ViewHolderItemAttendance(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val textViewDateTime = itemView.findViewById<TextView>(R.id.text_view_date_time_item_recap_attendance)
        val textViewDay = itemView.findViewById<TextView>(R.id.text_view_day_item_recap_attendance)
        val textViewTeacherName = itemView.findViewById<TextView>(R.id.text_view_teacher_name_item_recap_attendance)
        val textViewSubjectName = itemView.findViewById<TextView>(R.id.text_view_subject_name_item_recap_attendance)
        val textViewPresence = itemView.findViewById<TextView>(R.id.text_view_presence_item_recap_attendance)

    }
}

/*
 * Shows a list of attendance records as RecyclerView rows, one row per record. Each row shows a
 * formatted time, the day, the teacher, the subject and a presence label built from a one-letter
 * code. The list is kept in a field that can be replaced: getItemCount and onBindViewHolder both
 * read it, and refresh swaps it out and redraws every row.
 */
package id.bellanex.atoz.views.ui.activity.orangtua.todaypresence.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import id.bellanex.atoz.R
import id.bellanex.atoz.model.absensi.Absensi

import java.text.SimpleDateFormat
import java.util.Locale

class AdapterTodayPresence(private var absensiList: List<Absensi>) :
    RecyclerView.Adapter<AdapterTodayPresence.ViewHolderItemTodayPresence>() {

    /**
     * Looks up the row's five TextViews once, when the holder is created, so binding a recycled
     * row does not search the view tree again.
     */
    inner class ViewHolderItemTodayPresence(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textViewDateTime: TextView
        val textViewDay: TextView
        val textViewTeacherName: TextView
        val textViewSubjectName: TextView
        val textViewPresence: TextView

        init {
            this.textViewDateTime =
                    itemView.findViewById(R.id.text_view_date_time_item_today_presence)
            this.textViewDay = itemView.findViewById(R.id.text_view_day_item_today_presence)
            this.textViewTeacherName =
                    itemView.findViewById(R.id.text_view_teacher_name_item_today_presence)
            this.textViewSubjectName =
                    itemView.findViewById(R.id.text_view_subject_name_item_today_presence)
            this.textViewPresence = itemView.findViewById(R.id.text_view_presence_item_today_presence)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderItemTodayPresence {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_today_presence, parent, false)
        return ViewHolderItemTodayPresence(view)
    }

    override fun getItemCount(): Int {
        return absensiList.size
    }

    override fun onBindViewHolder(holder: ViewHolderItemTodayPresence, position: Int) {
        val absensi: Absensi = absensiList[position]

        // The pattern gives a two-digit day, a two-digit month and a four-digit year, then 24-hour
        // hours and minutes. Locale.US keeps the output fixed whatever the device locale is.
        holder.textViewDateTime.text =
                SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US).format(absensi.waktu)
        holder.textViewDay.text = absensi.hari.capitalize()
        holder.textViewTeacherName.text = absensi.namaGuru.capitalize()
        // The code is lowercased before matching, so "H" and "h" both show Hadir. Any other value,
        // including an empty one, shows Unknown.
        holder.textViewPresence.text = when (absensi.kehadiran.toLowerCase()) {
            "h" -> "Hadir"
            "a" -> "Absen"
            "s" -> "Sakit"
            else -> "Unknown"
        }
        holder.textViewSubjectName.text =
                absensi.namaMataPelajaran.capitalize()
    }

    /**
     * Swaps in the whole new list, then notifyDataSetChanged makes every visible row bind again
     * from it, with no per-item diffing.
     */
    fun refresh(absensiList: List<Absensi>) {
        this.absensiList = absensiList
        notifyDataSetChanged()
    }
}

/*
 * Shows a list of lesson schedule entries in a RecyclerView, one row per entry. Each row is
 * inflated from the item layout, and its view holder looks up three TextViews once. Binding copies
 * the entry's jam, its room name and its subject name into those views. refresh swaps in a whole
 * new list and redraws every row.
 */
package id.bellanex.atoz.views.ui.activity.guru.todayclassschedule.adapter

import android.annotation.SuppressLint
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import id.bellanex.atoz.R
import id.bellanex.atoz.model.todayclassschedule.JadwalPelajaran

/**
 * The list is replaced as a whole by refresh, so getItemCount and onBindViewHolder always read
 * whichever list is current.
 */
class AdapterTodayClassSchedule(private var todayClassScheduleList: List<JadwalPelajaran>) :
    RecyclerView.Adapter<AdapterTodayClassSchedule.ViewHolderItemTodayClassSchedule>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderItemTodayClassSchedule {
        // attachToRoot is false because RecyclerView adds the row view to itself when the row is
        // laid out.
        return ViewHolderItemTodayClassSchedule(LayoutInflater.from(parent.context).inflate(R.layout.item_today_class_schedule, parent, false))
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolderItemTodayClassSchedule, position: Int) {
        val todayClassSchedule = todayClassScheduleList[position]
        holder.textViewDateTime.text = todayClassSchedule.jam
        // The room gets a fixed prefix, so a namaRuangan of "A1" shows as "Ruangan A1".
        holder.textViewRoomName.text = "Ruangan " + todayClassSchedule.namaRuangan
        holder.textViewSubjectName.text = todayClassSchedule.namaMataPelajaran
    }

    override fun getItemCount(): Int {
        return todayClassScheduleList.size
    }

    fun refresh(todayClassScheduleList: List<JadwalPelajaran>) {
        this.todayClassScheduleList = todayClassScheduleList
        // No per-item diff is computed, so every visible row is rebound; without this call the
        // rows would keep showing the old list.
        notifyDataSetChanged()
    }

    inner class ViewHolderItemTodayClassSchedule(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * These lookups run once per holder, not on every bind.
         */
        val textViewDateTime: TextView = itemView.findViewById(R.id.text_view_date_time_item_today_class_schedule)
        val textViewRoomName: TextView = itemView.findViewById(R.id.text_view_subject_room_item_today_class_schedule)
        val textViewSubjectName: TextView = itemView.findViewById(R.id.text_view_subject_name_item_today_class_schedule)

    }
}

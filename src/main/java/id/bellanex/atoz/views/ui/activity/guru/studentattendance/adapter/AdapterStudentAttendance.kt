/*
 * Shows one row per Siswa with a capitalized name and three check boxes, and checks only the box
 * that matches the item's tipeAbsensi. A tap is not stored in the list. The holder sends the row
 * position and the tapped box's type string to the listener, and rows show a new type only after
 * the owner passes an updated list to refresh, which rebinds every row.
 */
package id.bellanex.atoz.views.ui.activity.guru.studentattendance.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import id.bellanex.atoz.R
import id.bellanex.atoz.model.studentattendance.Siswa

/**
 * The listener receives the check box taps from every row.
 */
class AdapterStudentAttendance(private var siswaList: List<Siswa>, private val listenerAdapterStudentAttendance: AdapterStudentAttendance.ListenerAdapterStudentAttendance) : RecyclerView.Adapter<AdapterStudentAttendance.ViewHolderItemStudentAttendance>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderItemStudentAttendance {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_student_attendance, parent, false)
        return ViewHolderItemStudentAttendance(view)
    }

    override fun getItemCount(): Int = siswaList.size

    override fun onBindViewHolder(holder: ViewHolderItemStudentAttendance, position: Int) {
        val siswa = siswaList[position]

        // capitalize upper-cases only the first character, so "budi santoso" is shown as "Budi
        // santoso".
        holder.textViewName.text = siswa.nama.capitalize()

        // Matching ignores case, so "HADIR" or "Hadir" checks the hadir box. Every branch sets all
        // three boxes because holders are reused and would otherwise keep a previous row's ticks.
        if (siswa.tipeAbsensi.equals("absen", true)) {
            holder.checkBoxAbsen.isChecked = true
            holder.checkBoxHadir.isChecked = false
            holder.checkBoxSakit.isChecked = false
        } else if (siswa.tipeAbsensi.equals("hadir", true)) {
            holder.checkBoxHadir.isChecked = true
            holder.checkBoxAbsen.isChecked = false
            holder.checkBoxSakit.isChecked = false
        } else if (siswa.tipeAbsensi.equals("sakit", true)) {
            holder.checkBoxSakit.isChecked = true
            holder.checkBoxAbsen.isChecked = false
            holder.checkBoxHadir.isChecked = false
        } else {
            // Any other value, such as an empty string, leaves all three boxes unchecked.
            holder.checkBoxAbsen.isChecked = false
            holder.checkBoxHadir.isChecked = false
            holder.checkBoxSakit.isChecked = false
        }
    }

    fun refresh(siswaList: List<Siswa>) {
        this.siswaList = siswaList
        notifyDataSetChanged()
    }

    inner class ViewHolderItemStudentAttendance(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val textViewName: TextView = itemView.findViewById(R.id.text_view_value_name_item_student_attendance)
        val checkBoxAbsen: CheckBox = itemView.findViewById(R.id.check_box_absen_item_student_attendance)
        val checkBoxHadir: CheckBox = itemView.findViewById(R.id.check_box_hadir_item_student_attendance)
        val checkBoxSakit: CheckBox = itemView.findViewById(R.id.check_box_sakit_item_student_attendance)

        /**
         * Listeners are set once per holder, not on every bind. onClick reads the position at tap
         * time, so the same listener stays correct after the holder is rebound to another row.
         */
        init {
            checkBoxAbsen.setOnClickListener(this)
            checkBoxHadir.setOnClickListener(this)
            checkBoxSakit.setOnClickListener(this)
        }

        /**
         * The clicked view's id picks the type string sent to the listener.
         */
        override fun onClick(view: View?) {
            when (view?.id) {
                R.id.check_box_absen_item_student_attendance -> {
                    listenerAdapterStudentAttendance.onCheckedChangedRadioButton(adapterPosition, "absen")
                }

                R.id.check_box_hadir_item_student_attendance -> {
                    listenerAdapterStudentAttendance.onCheckedChangedRadioButton(adapterPosition, "hadir")
                }

                R.id.check_box_sakit_item_student_attendance -> {
                    listenerAdapterStudentAttendance.onCheckedChangedRadioButton(adapterPosition, "sakit")
                }
            }
        }
    }

    interface ListenerAdapterStudentAttendance {
        fun onCheckedChangedRadioButton(adapterPosition: Int, tipeAbsensi: String)
    }
}

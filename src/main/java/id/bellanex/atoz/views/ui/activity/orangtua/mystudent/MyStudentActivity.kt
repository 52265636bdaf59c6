/*
 * Shows a parent their student's details in two network steps: at start it fetches the student
 * list for the logged-in parent, and the check button then fetches full details for the student
 * whose name is displayed. A non-cancelable progress dialog is shown before each request and
 * hidden in both success and failure callbacks. The detail block stays invisible until details
 * arrive. siswaList keeps the list so the click handler can map the displayed name back to an id.
 */
package id.bellanex.atoz.views.ui.activity.orangtua.mystudent

import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import id.bellanex.atoz.R
import id.bellanex.atoz.di.component.activity.orangtua.mystudent.DaggerMyStudentActivityComponent
import id.bellanex.atoz.di.module.activity.orangtua.mystudent.MyStudentActivityModule
import id.bellanex.atoz.model.absensi.Siswa
import id.bellanex.atoz.utils.extensionfunction.invisible
import id.bellanex.atoz.utils.extensionfunction.showSnackbar
import id.bellanex.atoz.utils.extensionfunction.visible
import id.bellanex.atoz.views.base.BaseActivity

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_my_student.*

class MyStudentActivity : BaseActivity(), MyStudentView, View.OnClickListener {

    private val TAG = this::class.java.simpleName
    @Inject lateinit var presenter: MyStudentPresenter
    private lateinit var progressDialog: ProgressDialog
    // Holds the entries from the last loadData; it starts empty, so a click before the list
    // arrives finds no match.
    private var siswaList: MutableList<Siswa> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_student)

        initToolbar()
        initProgressDialog()

        button_check_activity_my_student.setOnClickListener(this)

        doLoadData()
    }

    private fun initProgressDialog () {
        progressDialog = ProgressDialog(this)
        progressDialog.setMessage(getString(R.string.please_wait))
        // Not cancelable, so only hideProgressDialog closes it, and every request must end in a
        // callback that hides it.
        progressDialog.setCancelable(false)
    }

    private fun showProgressDialog() {
        // Skipped while the activity is finishing, and skipped when already visible, so repeated
        // calls do nothing.
        if (!isFinishing && !progressDialog.isShowing) progressDialog.show()
    }

    private fun hideProgressDialog() {
        if (!isFinishing && progressDialog.isShowing) progressDialog.dismiss()
    }

    private fun doLoadData() {
        showProgressDialog()
        linear_layout_container_detail_my_student_activity.invisible()

        presenter.onLoadData()
    }

    override fun loadData(siswaList: List<Siswa>) {
        hideProgressDialog()
        this.siswaList = siswaList.toMutableList()
        // The name is written only when exactly one student comes back; with zero or several, the
        // text view keeps its layout value, though the list is still stored.
        if (siswaList.size == 1)
            text_view_value_student_activity_my_student.text = siswaList[0].nama
    }

    override fun loadDataFailed(message: String?) {
        hideProgressDialog()
        showSnackbar(this, message)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The toolbar's up arrow arrives as android.R.id.home and is handled like the back button.
        return if (item?.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun initToolbar() {
        toolbar_activity_my_student.title = getString(R.string.my_student)
        setSupportActionBar(toolbar_activity_my_student)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onActivityInject() {
        DaggerMyStudentActivityComponent
                .builder()
                .appComponent(appComponent)
                .myStudentActivityModule(
                        MyStudentActivityModule())
                .build()
                .inject(this)
        presenter.attachView(this)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.button_check_activity_my_student -> {
                showProgressDialog()

                // find the id of the student whose name is shown
                var idSiswa: String = ""
                for (siswa in siswaList) {
                    // Case-insensitive match against the displayed name, and the first match wins;
                    // if none matches, idSiswa stays "" and is sent as is.
                    if (siswa.nama.equals(text_view_value_student_activity_my_student.text.toString(), true)) {
                        // found
                        idSiswa = siswa.idSiswa
                        break
                    }
                }

                presenter.onCheckMyStudent(idSiswa)
            }
        }
    }

    override fun checkMyStudent(siswa: id.bellanex.atoz.model.siswa.Siswa) {
        hideProgressDialog()

        linear_layout_container_detail_my_student_activity.visible()

        text_view_value_id_siswa_activity_my_student.text = siswa.idSiswa
        // capitalize upper-cases only the first character, so "ani putri" shows as "Ani putri".
        text_view_value_fullname_activity_my_student.text = siswa.nama.capitalize()

        // The birth date is read as seconds since the epoch and scaled to milliseconds, so 86400
        // becomes 86400000, one day after the epoch. It is then formatted as day, full English
        // month name and year in the default time zone.
        val birthDate = Date((siswa.tanggalLahir.toLong()) * 1000)
        val dateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.US)
        val birthDateString = dateFormat.format(birthDate)
        text_view_value_birth_date_activity_my_student.text = birthDateString

        text_view_value_gender_activity_my_student.text = siswa.jenisKelamin
        text_view_value_religion_activity_my_student.text = siswa.agama.capitalize()
        text_view_value_class_activity_my_student.text = siswa.kelas
        text_view_value_mother_name_activity_my_student.text = siswa.namaIbu.capitalize()
        text_view_value_father_name_activity_my_student.text = siswa.namaAyah.capitalize()
    }

    override fun checkMyStudentFailed(message: String?) {
        hideProgressDialog()
        showSnackbar(this, message)
    }

    // Left empty, so onError calls have no effect on this screen.
    override fun onError() {}
}

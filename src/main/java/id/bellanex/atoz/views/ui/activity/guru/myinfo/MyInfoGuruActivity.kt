/*
 * Shows the signed-in teacher's details fetched by MyInfoGuruPresenter. onCreate prepares a
 * non-cancelable progress dialog and sets up the toolbar with an up button, then starts loading.
 * While loading, the dialog shows and the detail container stays hidden until the presenter calls
 * back. loadData fills the fields and reveals the container, while loadDataFailed keeps it hidden
 * and shows a snackbar, and both dismiss the dialog. The dialog is created before loading because
 * the show and hide helpers use the lateinit field.
 */
package id.bellanex.atoz.views.ui.activity.guru.myinfo

import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import id.bellanex.atoz.R
import id.bellanex.atoz.di.component.activity.guru.myinfo.DaggerMyInfoGuruActivityComponent
import id.bellanex.atoz.di.module.activity.guru.myinfo.MyInfoGuruActivityModule
import id.bellanex.atoz.model.guru.Guru
import id.bellanex.atoz.utils.extensionfunction.invisible
import id.bellanex.atoz.utils.extensionfunction.showSnackbar
import id.bellanex.atoz.utils.extensionfunction.visible
import id.bellanex.atoz.views.base.BaseActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_my_info_guru.*

class MyInfoGuruActivity : BaseActivity(), MyInfoGuruView
{
    @Inject
    lateinit var presenter: MyInfoGuruPresenter


    private lateinit var progressDialog: ProgressDialog


    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_info_guru)

        initProgressDialog()

        initToolbar()
        doLoadData()
    }


    // The home id is the up arrow turned on in initToolbar. It acts as back and the event is
    // consumed, while other items go to the default handling.
    override fun onOptionsItemSelected(item: MenuItem?): Boolean
    {
        if(item?.itemId == android.R.id.home)
        {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }


    private fun initToolbar()
    {
        toolbar_activity_my_info_guru.title = getString(R.string.check_my_info)
        setSupportActionBar(toolbar_activity_my_info_guru)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }


    private fun doLoadData()
    {
        showProgressDialog()

        linear_layout_container_detail_my_info_guru.invisible()

        presenter.onLoadData()
    }


    private fun initProgressDialog()
    {
        progressDialog = ProgressDialog(this)
        progressDialog.setMessage(getString(R.string.please_wait))
        // Not cancelable, so the user cannot dismiss it while the request is still running.
        progressDialog.setCancelable(false)
    }


    private fun showProgressDialog()
    {
        // Both helpers leave the dialog alone once the activity is finishing, and the isShowing
        // checks keep show and dismiss from repeating.
        if(!isFinishing)
        {
            if(!progressDialog.isShowing)
            {
                progressDialog.show()
            }
        }
    }


    private fun hideProgressDialog()
    {
        if(!isFinishing)
        {
            if(progressDialog.isShowing)
            {
                progressDialog.dismiss()
            }
        }
    }


    override fun onActivityInject()
    {
        DaggerMyInfoGuruActivityComponent.builder()
                                         .appComponent(getAppComponent())
                                         .myInfoGuruActivityModule(MyInfoGuruActivityModule())
                                         .build()
                                         .inject(this)

        presenter.attachView(this)
    }


    override fun loadData(guru: Guru)
    {
        hideProgressDialog()

        linear_layout_container_detail_my_info_guru.visible()

        text_view_value_id_guru_activity_my_info_guru.text = guru.idGuru
        // capitalize uppercases only the first character, so "abc def" becomes "Abc def"; the line
        // below uppercases the whole jenisKelamin value.
        text_view_value_fullname_activity_my_info_guru.text = guru.nama.capitalize()
        text_view_value_gender_activity_my_info_guru.text = guru.jenisKelamin.toUpperCase()
        text_view_value_email_activity_my_info_guru.text = guru.email
    }


    override fun loadDataFailed(message: String?)
    {
        hideProgressDialog()

        linear_layout_container_detail_my_info_guru.invisible()

        showSnackbar(this, message = message)
    }


    override fun onError()
    {
        
    }
}

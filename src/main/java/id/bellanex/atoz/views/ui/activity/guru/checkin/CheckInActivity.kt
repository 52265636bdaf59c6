/*
 * Lets a teacher check in only when the device's last known location is near the school. On create
 * it builds the progress dialog, asks for fine location permission and wires the save button, and
 * a granted permission creates the fused location client. A click reads the last location, stores
 * it in currentLocation and passes it to CheckInPresenter, which answers through the CheckInView
 * callbacks. getLocation moves on to the check-in request, while the failure callbacks and
 * submitCheckIn close the progress dialog. The dialog stays open from the school-location request
 * through the check-in request.
 */
package id.bellanex.atoz.views.ui.activity.guru.checkin

import android.Manifest
import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

import id.bellanex.atoz.R
import id.bellanex.atoz.di.component.activity.guru.checkin.DaggerCheckInActivityComponent
import id.bellanex.atoz.di.module.activity.guru.checkin.CheckInActivityModule
import id.bellanex.atoz.utils.requestRuntimePermission
import id.bellanex.atoz.utils.showAlertDialogPermissionDeniedPermanently
import id.bellanex.atoz.utils.showLongSnackbar
import id.bellanex.atoz.views.base.BaseActivity
import id.bellanex.atoz.views.ui.activity.guru.dashboard.DashboardGuruActivity

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_check_in.*

import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.find
import org.jetbrains.anko.info
import org.jetbrains.anko.intentFor

class CheckInActivity : BaseActivity(), CheckInView, View.OnClickListener {

    /**
     * Created in onCreate, before any click can lead to showProgressDialog or hideProgressDialog,
     * so those methods use it without an initialization check.
     */
    lateinit var progressDialog: ProgressDialog

    /**
     * Set only from a non-null last location in onClick, then read by doGetLocationSchool.
     */
    var currentLocation: Location? = null
    /**
     * Stays null until location permission is granted, and onClick reaches it through safe calls,
     * so a click before that does nothing.
     */
    var fusedLocationClient: FusedLocationProviderClient? = null

    @Inject
    lateinit var presenter: CheckInPresenter

    override fun onActivityInject() {
        DaggerCheckInActivityComponent
                .builder()
                .appComponent(getAppComponent())
                .checkInActivityModule(CheckInActivityModule())
                .build()
                .inject(this)
        // Attaching after injection lets the presenter's results reach this activity through the
        // CheckInView callbacks.
        presenter.attachView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_check_in)

        initProgressDialog()

        doRequestRuntimePermission()

        initListeners()
    }

    private fun initProgressDialog() {
        progressDialog = ProgressDialog(this).apply {
            setCancelable(false)
            isIndeterminate = true
            setMessage(getString(R.string.please_wait))
        }
    }

    private fun doRequestRuntimePermission() {
        // Each outcome goes to its own callback, and only the granted path creates
        // fusedLocationClient.
        requestRuntimePermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION,
                this::permissionGranted,
                this::permissionDenied,
                this::permissionDeniedPermanently
        )
    }

    private fun permissionGranted() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
    }

    private fun permissionDenied() {
        showAlertDialogPermissionDeniedPermanently(
                this,
                getString(R.string.location_permission)
        )
    }

    private fun permissionDeniedPermanently() {
        showAlertDialogPermissionDeniedPermanently(
                this,
                getString(R.string.permission_denied_permanent)
        )
    }

    private fun initListeners() {
        button_save_activity_check_in.setOnClickListener(this)
    }

    /**
     * lastLocation is only reached through fusedLocationClient, which exists only after
     * permissionGranted has run.
     */
    @SuppressLint("MissingPermission")
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.button_save_activity_check_in -> {
                // lastLocation can deliver null, for example when no fix is cached yet, so that
                // case shows a retry message instead of contacting the server.
                fusedLocationClient?.lastLocation?.addOnSuccessListener { location ->
                    AnkoLogger<CheckInActivity>().info { "location: ${location?.latitude}, ${location?.longitude}" }
                    if (location == null) {
                        find<View>(android.R.id.content).showLongSnackbar(
                                getString(R.string.your_location_not_detected_please_try_again)
                        )
                    } else {
                        currentLocation = location
                        AnkoLogger<CheckInActivity>().info {
                            "currentLocation: ${currentLocation?.latitude}, ${currentLocation?.longitude}"
                        }
                        doGetLocationSchool()
                    }
                }
            }
        }
    }

    private fun doGetLocationSchool() {
        // Shown before the request and left open until a failure callback or submitCheckIn hides
        // it.
        showProgressDialog()
        presenter.onGetLocationSchool(currentLocation)
    }

    override fun getLocation() {
        // Called by the presenter when the distance check passes, leading to the schedule check
        // and the check-in post.
        doSubmitCheckIn()
    }

    override fun getLocationSchoolFailed(message: String?) {
        hideProgressDialog()
        find<View>(android.R.id.content).showLongSnackbar(message)
    }

    private fun showProgressDialog() {
        // The isShowing checks here and in hideProgressDialog turn repeated show or hide calls
        // into no-ops.
        if (progressDialog.isShowing.not()) {
            progressDialog.show()
        }
    }

    private fun doSubmitCheckIn() {
        presenter.onSubmitCheckIn()
    }

    override fun submitCheckInFailed(message: String?) {
        hideProgressDialog()
        find<View>(android.R.id.content).showLongSnackbar(message)
    }

    override fun submitCheckIn() {
        hideProgressDialog()
        val intent = intentFor<DashboardGuruActivity>()
        // CLEAR_TASK together with NEW_TASK starts the dashboard in a fresh task, so Back does not
        // return to this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    private fun hideProgressDialog() {
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    override fun onError() {

    }

}

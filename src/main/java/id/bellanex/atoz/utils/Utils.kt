/*
 * Screen helpers: one runtime permission asked through Dexter, with the outcome handed to
 * caller-supplied actions; a dialog that leads to this app's settings page; snackbar and
 * student-picker popups; and the great-circle distance between two coordinates. The helpers share
 * no state, and all but the distance math need a live Activity or View.
 */
package id.bellanex.atoz.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.support.design.widget.Snackbar
import android.support.v7.app.AlertDialog
import android.view.View
import android.widget.TextView

import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

import id.bellanex.atoz.R
import id.bellanex.atoz.model.absensi.Siswa

import kotlin.math.PI
import kotlin.reflect.KFunction0

/**
 * Exactly one of the three actions runs once Dexter reports the answer to the request that check()
 * below starts. The actions take no arguments, so callers must capture any context they need.
 */
fun requestRuntimePermission(
        activity: Activity,
        permission: String,
        actionPermissionGranted: KFunction0<Unit>,
        actionPermissionDenied: KFunction0<Unit>,
        actionPermissionDeniedPermanent: KFunction0<Unit>) {

    val permissionListener = object : PermissionListener {
        override fun onPermissionGranted(response: PermissionGrantedResponse?) {

            actionPermissionGranted.invoke()

        }

        override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest?, token: PermissionToken?) {
            // Continues the request without a custom explanation, so the system prompt appears
            // straight away.
            token?.continuePermissionRequest()
        }

        override fun onPermissionDenied(response: PermissionDeniedResponse?) {

            // Permanent denials get their own action, since asking again will not bring the prompt
            // back. Other denials get the ordinary one.
            if (response?.isPermanentlyDenied!!) {

                actionPermissionDeniedPermanent.invoke()

            } else {

                actionPermissionDenied.invoke()

            }

        }

    }

    Dexter.withActivity(activity)
            .withPermission(permission)
            .withListener(permissionListener)
            .check()

}

/**
 * A null message falls back to the generic error string.
 */
fun View.showLongSnackbar(message: String?) {

    val snackBar = Snackbar.make(
            this,
            message ?: context.getString(R.string.something_went_wrong),
            Snackbar.LENGTH_LONG
    )

    snackBar.show()

}

/**
 * With isCreateButtonExit true, the dialog cannot be cancelled and its second button finishes the
 * activity. Otherwise it can be cancelled and that button only closes it.
 */
fun showAlertDialogPermissionDeniedPermanently(
        context: Activity,
        message: String,
        isCreateButtonExit: Boolean = true) {

    val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.permission))
            .setMessage(message)
            .setPositiveButton(context.getString(R.string.open_settings)) { _, _ ->

                val i: Intent = Intent()
                // Opens this app's details page in system settings, found through a package: URI
                // built from the activity's package name.
                i.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                i.data = Uri.fromParts("package", context.packageName, null)
                context.startActivityForResult(i, 999)

            }

    if (isCreateButtonExit) {

        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setNegativeButton(context.getString(R.string.exit)) { _, _ ->

            context.finish()

        }

    } else {

        alertDialogBuilder.setCancelable(true)
        alertDialogBuilder.setNegativeButton(context.getString(R.string.dismiss)) { dialog, _ ->

            dialog.dismiss()

        }

    }

    val alertDialog: AlertDialog = alertDialogBuilder.create()
    alertDialog.show()

}

/**
 * Lists the students' names; the picked one goes into the label that the screen looks students up by.
 */
fun showStudentChooser(activity: Activity, siswaList: List<Siswa>, label: TextView) {

    // The array keeps siswaList order, so the picked index maps straight back to its name.
    val names = siswaList.map { it.nama }.toTypedArray()
    AlertDialog.Builder(activity)
            .setTitle(R.string.student)
            .setItems(names) { _, which -> label.text = names[which] }
            .show()

}

/**
 * Haversine formula: the result is in the units of R, rounded to three decimals, and identical
 * points give 0.0.
 */
fun calculateDistanceLocation(
        latitudeDestination: Double,
        longitudeDestination: Double,
        latitudeCurrentLocation: Double,
        longitudeCurrentLocation: Double
): Double {

    val R = 6371

    val dLat = deg2rad(latitudeCurrentLocation - latitudeDestination)
    val dLng = deg2rad(longitudeCurrentLocation - longitudeDestination)

    val a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(deg2rad(latitudeDestination)) * Math.cos(deg2rad(latitudeCurrentLocation)) * (Math.sin(dLng / 2) * Math.sin(dLng / 2))

    val c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))

    // Example: 1.23456 becomes round(1234.56) = 1235, then 1.235.
    val d: Double = Math.round(R * c * 1000).toDouble() / 1000.0

    return d

}

/**
 * Example: 180.0 becomes PI and 90.0 becomes PI/2.
 */
fun deg2rad(degree: Double): Double = degree * (PI.div(180))

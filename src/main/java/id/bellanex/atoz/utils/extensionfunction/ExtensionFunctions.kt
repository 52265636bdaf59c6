/*
 * Small View and Activity helpers: three set a view's visibility, and the snackbar helpers show a
 * short message on the activity's content root.
 */
package id.bellanex.atoz.utils.extensionfunction

import android.app.Activity
import android.support.design.widget.Snackbar
import android.view.View

import id.bellanex.atoz.R

fun View.visible() {

    this.visibility = View.VISIBLE

}

fun View.invisible() {

    this.visibility = View.INVISIBLE

}

fun View.gone() {

    this.visibility = View.GONE

}

/**
 * A null message falls back to the generic error string.
 */
fun Activity.showSnackbar(message: String?) {

    val view: View = this.findViewById(android.R.id.content)

    val snackbar: Snackbar = Snackbar.make(view, message ?: getString(R.string.something_went_wrong), Snackbar.LENGTH_SHORT)
    snackbar.show()

}

@JvmName("showSnackbarOf")
fun showSnackbar(activity: Activity, message: String?) = activity.showSnackbar(message)

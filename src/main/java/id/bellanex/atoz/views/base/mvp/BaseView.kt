/*
 * Declares the single callback every MVP view must offer, onError, which takes no arguments.
 */
package id.bellanex.atoz.views.base.mvp

interface BaseView {
    fun onError()
}

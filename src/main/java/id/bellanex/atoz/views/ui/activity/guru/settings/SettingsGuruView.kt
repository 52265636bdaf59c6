/*
 * Callback contract the settings presenter uses to make its screen carry out logout navigation.
 */
package id.bellanex.atoz.views.ui.activity.guru.settings

import id.bellanex.atoz.views.base.mvp.BaseView

interface SettingsGuruView : BaseView {
    fun logout()
}

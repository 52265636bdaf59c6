/*
 * Callbacks MyInfoGuruPresenter uses to deliver the loaded Guru or a failure message.
 */
package id.bellanex.atoz.views.ui.activity.guru.myinfo

import id.bellanex.atoz.model.guru.Guru
import id.bellanex.atoz.views.base.mvp.BaseView

interface MyInfoGuruView : BaseView
{
    fun loadData(guru: Guru)


    fun loadDataFailed(message: String?)
}

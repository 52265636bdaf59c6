/*
 * Callbacks the schedule presenter uses to give the activity either a filled adapter or a nullable
 * failure message.
 */
package id.bellanex.atoz.views.ui.activity.guru.todayclassschedule

import id.bellanex.atoz.views.base.mvp.BaseView
import id.bellanex.atoz.views.ui.activity.guru.todayclassschedule.adapter.AdapterTodayClassSchedule

interface TodayClassScheduleView : BaseView {
    fun loadData(adapterTodayClassSchedule: AdapterTodayClassSchedule)

    fun loadDataFailed(message: String?)
}

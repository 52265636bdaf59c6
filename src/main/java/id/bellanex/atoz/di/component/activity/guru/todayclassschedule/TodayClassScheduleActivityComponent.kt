/*
 * Dagger graph for today's class schedule screen, combining its module with the objects
 * AppComponent exposes.
 */
package id.bellanex.atoz.di.component.activity.guru.todayclassschedule

import dagger.Component

import id.bellanex.atoz.di.ActivityScope
import id.bellanex.atoz.di.component.AppComponent
import id.bellanex.atoz.di.module.activity.guru.todayclassschedule.TodayClassScheduleActivityModule
import id.bellanex.atoz.views.ui.activity.guru.todayclassschedule.TodayClassScheduleActivity

/**
 * Building a new component per activity gives that activity its own ActivityScope instances.
 */
@ActivityScope
@Component(dependencies = [(AppComponent::class)],
        modules = [(TodayClassScheduleActivityModule::class)])
interface TodayClassScheduleActivityComponent {
    fun inject(todayClassScheduleActivity: TodayClassScheduleActivity)
}

/*
 * Declares an activity-scoped Dagger component for the today-presence screen. It combines
 * AppComponent's bindings with TodayPresenceActivityModule, and inject fills that activity's
 * injected fields.
 */
package id.bellanex.atoz.di.component.activity.orangtua.todaypresence

import dagger.Component

import id.bellanex.atoz.di.ActivityScope
import id.bellanex.atoz.di.component.AppComponent
import id.bellanex.atoz.di.module.activity.orangtua.todaypresence.TodayPresenceActivityModule
import id.bellanex.atoz.views.ui.activity.orangtua.todaypresence.TodayPresenceActivity

@ActivityScope
@Component(dependencies = [(AppComponent::class)],
        modules = [(TodayPresenceActivityModule::class)])
interface TodayPresenceActivityComponent {
    fun inject(todayPresenceActivity: TodayPresenceActivity)
}

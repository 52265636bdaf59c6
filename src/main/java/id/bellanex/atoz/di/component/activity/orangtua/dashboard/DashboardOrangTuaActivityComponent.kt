/*
 * Declares the scoped injector for DashboardOrangTuaActivity, combining AppComponent dependencies
 * with DashboardOrangTuaActivityModule.
 */
package id.bellanex.atoz.di.component.activity.orangtua.dashboard

import dagger.Component

import id.bellanex.atoz.di.ActivityScope
import id.bellanex.atoz.di.component.AppComponent
import id.bellanex.atoz.di.module.activity.orangtua.dashboard.DashboardOrangTuaActivityModule
import id.bellanex.atoz.views.ui.activity.orangtua.dashboard.DashboardOrangTuaActivity

/**
 * ActivityScope pairs with DoubleCheck memoization, giving one presenter per component.
 */
@ActivityScope
@Component(dependencies = [(AppComponent::class)],
        modules = [(DashboardOrangTuaActivityModule::class)])
interface DashboardOrangTuaActivityComponent {
    fun inject(dashboardOrangTuaActivity: DashboardOrangTuaActivity)
}

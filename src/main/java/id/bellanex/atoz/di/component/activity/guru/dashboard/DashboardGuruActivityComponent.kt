/*
 * Dagger graph for the guru dashboard; its generated builder needs an AppComponent instance before
 * build().
 */
package id.bellanex.atoz.di.component.activity.guru.dashboard

import dagger.Component

import id.bellanex.atoz.di.ActivityScope
import id.bellanex.atoz.di.component.AppComponent
import id.bellanex.atoz.di.module.activity.guru.dashboard.DashboardGuruActivityModule
import id.bellanex.atoz.views.ui.activity.guru.dashboard.DashboardGuruActivity

@ActivityScope
@Component(dependencies = [(AppComponent::class)],
                modules = [(DashboardGuruActivityModule::class)])
/**
 * Only objects that AppComponent exposes through its own methods reach this graph.
 */
interface DashboardGuruActivityComponent {
    fun inject(dashboardGuruActivity: DashboardGuruActivity)
}

/*
 * Dagger graph for the check-in screen, combining its module with the objects AppComponent
 * exposes.
 */
package id.bellanex.atoz.di.component.activity.guru.checkin

import dagger.Component

import id.bellanex.atoz.di.ActivityScope
import id.bellanex.atoz.di.component.AppComponent
import id.bellanex.atoz.di.module.activity.guru.checkin.CheckInActivityModule
import id.bellanex.atoz.views.ui.activity.guru.checkin.CheckInActivity

/**
 * Bindings marked ActivityScope live exactly as long as one built component.
 */
@ActivityScope
@Component(dependencies = [(AppComponent::class)],
        modules = [(CheckInActivityModule::class)])
interface CheckInActivityComponent {
    fun inject(checkInActivity: CheckInActivity)
}

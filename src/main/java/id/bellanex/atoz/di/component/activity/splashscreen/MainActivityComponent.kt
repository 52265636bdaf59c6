/*
 * Declares the activity-scoped Dagger component for MainActivity. It combines AppComponent's
 * bindings with MainActivityModule, and inject fills the activity's injected fields.
 */
package id.bellanex.atoz.di.component.activity.splashscreen

import dagger.Component

import id.bellanex.atoz.di.ActivityScope
import id.bellanex.atoz.di.component.AppComponent
import id.bellanex.atoz.di.module.activity.splashscreen.MainActivityModule
import id.bellanex.atoz.views.ui.activity.splashscreen.MainActivity

@ActivityScope
@Component(dependencies = [(AppComponent::class)],
        modules = [(MainActivityModule::class)])
interface MainActivityComponent {
    fun inject(mainActivity: MainActivity)
}

/*
 * Dagger graph for the guru settings screen, built per activity from its module and AppComponent.
 */
package id.bellanex.atoz.di.component.activity.guru.settings

import dagger.Component

import id.bellanex.atoz.di.ActivityScope
import id.bellanex.atoz.di.component.AppComponent
import id.bellanex.atoz.di.module.activity.guru.settings.SettingsGuruActivityModule
import id.bellanex.atoz.views.ui.activity.guru.settings.SettingsGuruActivity

/**
 * Scoped bindings are shared only within one instance of this component.
 */
@ActivityScope
@Component(dependencies = [(AppComponent::class)],
        modules = [(SettingsGuruActivityModule::class)])
interface SettingsGuruActivityComponent {
    fun inject(settingsGuruActivity: SettingsGuruActivity)
}

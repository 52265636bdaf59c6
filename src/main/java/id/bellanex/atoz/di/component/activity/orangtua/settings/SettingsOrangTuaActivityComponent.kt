/*
 * Declares the activity-scoped injector for SettingsOrangTuaActivity, backed by AppComponent and
 * SettingsOrangTuaActivityModule.
 */
package id.bellanex.atoz.di.component.activity.orangtua.settings

import dagger.Component

import id.bellanex.atoz.di.ActivityScope
import id.bellanex.atoz.di.component.AppComponent
import id.bellanex.atoz.di.module.activity.orangtua.settings.SettingsOrangTuaActivityModule
import id.bellanex.atoz.views.ui.activity.orangtua.settings.SettingsOrangTuaActivity

@ActivityScope
@Component(dependencies = [(AppComponent::class)],
        modules = [(SettingsOrangTuaActivityModule::class)])
interface SettingsOrangTuaActivityComponent {
    /**
     * Inject each SettingsOrangTuaActivity through this method.
     */
    fun inject(settingsOrangTuaActivity: SettingsOrangTuaActivity)
}

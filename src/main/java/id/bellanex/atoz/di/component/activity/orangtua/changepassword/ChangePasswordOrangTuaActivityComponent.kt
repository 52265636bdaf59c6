/*
 * Dagger graph for the OrangTua change-password screen, kept apart from the guru one so each has
 * its own module.
 */
package id.bellanex.atoz.di.component.activity.orangtua.changepassword

import dagger.Component

import id.bellanex.atoz.di.ActivityScope
import id.bellanex.atoz.di.component.AppComponent
import id.bellanex.atoz.di.module.activity.orangtua.changepassword.ChangePasswordOrangTuaActivityModule
import id.bellanex.atoz.views.ui.activity.orangtua.changepassword.ChangePasswordOrangTuaActivity

@ActivityScope
@Component(dependencies = [(AppComponent::class)],
        modules = [(ChangePasswordOrangTuaActivityModule::class)])
interface ChangePasswordOrangTuaActivityComponent {
    /**
     * Fields are filled from bindings in the module or in AppComponent; a type bound in neither
     * fails at compile time.
     */
    fun inject(changePasswordOrangTuaActivity: ChangePasswordOrangTuaActivity)
}

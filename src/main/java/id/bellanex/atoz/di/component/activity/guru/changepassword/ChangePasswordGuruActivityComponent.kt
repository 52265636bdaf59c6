/*
 * Dagger graph that fills the injectable fields of the guru change-password screen, drawing on
 * AppComponent for shared objects.
 */
package id.bellanex.atoz.di.component.activity.guru.changepassword

import dagger.Component

import id.bellanex.atoz.di.ActivityScope
import id.bellanex.atoz.di.component.AppComponent
import id.bellanex.atoz.di.module.activity.guru.changepassword.ChangePasswordGuruActivityModule
import id.bellanex.atoz.views.ui.activity.guru.changepassword.ChangePasswordGuruActivity

@ActivityScope
@Component(dependencies = [(AppComponent::class)],
        modules = [(ChangePasswordGuruActivityModule::class)])
interface ChangePasswordGuruActivityComponent {
    /**
     * Call this once the activity exists and before any of its injected fields are read.
     */
    fun inject(changePasswordGuruActivity: ChangePasswordGuruActivity)
}

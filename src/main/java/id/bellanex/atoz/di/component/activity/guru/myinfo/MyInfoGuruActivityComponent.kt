/*
 * Dagger graph that injects the guru info screen from its module plus what AppComponent exposes.
 */
package id.bellanex.atoz.di.component.activity.guru.myinfo

import dagger.Component

import id.bellanex.atoz.di.ActivityScope
import id.bellanex.atoz.di.component.AppComponent
import id.bellanex.atoz.di.module.activity.guru.myinfo.MyInfoGuruActivityModule
import id.bellanex.atoz.views.ui.activity.guru.myinfo.MyInfoGuruActivity

@ActivityScope
@Component(dependencies = [(AppComponent::class)],
        modules = [(MyInfoGuruActivityModule::class)])
interface MyInfoGuruActivityComponent {
    fun inject(myInfoGuruActivity: MyInfoGuruActivity)
}

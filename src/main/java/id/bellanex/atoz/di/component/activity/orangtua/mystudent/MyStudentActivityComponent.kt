/*
 * Declares the activity-scoped injector for MyStudentActivity, fed by AppComponent and
 * MyStudentActivityModule.
 */
package id.bellanex.atoz.di.component.activity.orangtua.mystudent

import dagger.Component

import id.bellanex.atoz.di.ActivityScope
import id.bellanex.atoz.di.component.AppComponent
import id.bellanex.atoz.di.module.activity.orangtua.mystudent.MyStudentActivityModule
import id.bellanex.atoz.views.ui.activity.orangtua.mystudent.MyStudentActivity

@ActivityScope
@Component(dependencies = [(AppComponent::class)],
        modules = [(MyStudentActivityModule::class)])
interface MyStudentActivityComponent {
    /**
     * One call per activity instance injects its presenter.
     */
    fun inject(myStudentActivity: MyStudentActivity)
}

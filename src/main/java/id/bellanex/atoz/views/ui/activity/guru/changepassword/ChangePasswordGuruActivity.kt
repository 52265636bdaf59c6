/*
 * The teacher's change-password screen builds its component from the app component and its own
 * module, then injects itself. Afterwards it attaches itself to the injected presenter.
 */
package id.bellanex.atoz.views.ui.activity.guru.changepassword

import id.bellanex.atoz.di.component.activity.guru.changepassword.DaggerChangePasswordGuruActivityComponent
import id.bellanex.atoz.di.module.activity.guru.changepassword.ChangePasswordGuruActivityModule
import id.bellanex.atoz.views.ui.activity.orangtua.changepassword.ChangePasswordOrangTuaActivity

/**
 * The teacher's change-password screen: the parent's screen, injected through the teacher's own
 * component.
 */
class ChangePasswordGuruActivity : ChangePasswordOrangTuaActivity() {

    override fun onActivityInject() {
        DaggerChangePasswordGuruActivityComponent.builder()
            .appComponent(getAppComponent())
            .changePasswordGuruActivityModule(ChangePasswordGuruActivityModule())
            .build()
            .inject(this)

        // Comes after inject so that the presenter it attaches to is already filled in; getView
        // returns null until this runs.
        presenter.attachView(this)
    }
}

package id.bellanex.atoz

import android.app.Application

import id.bellanex.atoz.di.component.AppComponent
import id.bellanex.atoz.di.component.DaggerAppComponent
import id.bellanex.atoz.di.module.AppModule

/**
 * Builds the app-wide graph once; every activity reads it through BaseActivity.
 */
class AtozApplication : Application() {

    lateinit var appComponent: AppComponent

    override fun onCreate() {
        super.onCreate()
        appComponent = DaggerAppComponent.builder()
                .appModule(AppModule(this))
                .build()
    }
}

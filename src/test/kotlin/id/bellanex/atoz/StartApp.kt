package id.bellanex.atoz

import android.app.Activity
import android.view.View

import io.reactivex.plugins.RxJavaPlugins

import org.junit.Test

/**
 * The README's start command: with the stand-in backend up, launches the manifest's launcher
 * activity through the real Application, waits out the splash in real time, and prints the texts
 * that the screen then shows.
 */
class StartApp : AppTest() {

    @Test
    fun start() {
        RxJavaPlugins.reset()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = launch(Class.forName(launcher.component!!.className).asSubclass(Activity::class.java), launcher)
        waitUntil { activity.findViewById<View>(R.id.relative_layout_container_login_activity_main).isShown }
        texts(activity).filter { it.isNotBlank() }.forEach { println(it) }
    }
}

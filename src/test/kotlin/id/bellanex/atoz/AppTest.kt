package id.bellanex.atoz

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import id.bellanex.atoz.model.todayclassschedule.JadwalPelajaran
import id.bellanex.atoz.storage.sharedpreferences.SharedPreferencesManager
import id.bellanex.atoz.stubs.backend.SchoolBackend
import id.bellanex.atoz.views.ui.activity.orangtua.changepassword.ChangePasswordOrangTuaActivity
import id.bellanex.atoz.views.ui.activity.splashscreen.MainActivity

import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler

import java.util.Calendar
import java.util.concurrent.TimeUnit

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Runs the app as it joins itself (the manifest's Application, its Dagger graph and Retrofit)
 * against the stand-in backend in stubs/, started in-process with its seed data for each test.
 * Rx delays (the splash, closing a screen after saving) run on a clock the test moves.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    protected val clock = TestScheduler()

    protected val app: AtozApplication get() = RuntimeEnvironment.getApplication() as AtozApplication

    protected val preferences get() = SharedPreferencesManager(app.appComponent.sharedPreferences())

    @Before
    fun startBackend() {
        SchoolBackend.start()
        SchoolBackend.reset()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
    }

    @After
    fun resetRx() = RxJavaPlugins.reset()

    /** A session as the login flow stores it. */
    protected fun loggedIn(idUser: String, typeUser: String, fullname: String = "", checkedIn: Boolean = false) {
        preferences.putDataBoolean("isLogin", true)
        preferences.putDataString("typeUser", typeUser)
        preferences.putDataString("username", idUser)
        preferences.putDataString("idUser", idUser)
        preferences.putDataString("fullname", fullname)
        preferences.putDataBoolean("isCheckInToday", checkedIn)
    }

    protected fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    protected fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

    /** Types into the splash's login form once it shows, and taps login. */
    protected fun login(username: String, password: String): MainActivity {
        val activity = launch(MainActivity::class.java)
        passTime(5)
        activity.findViewById<EditText>(R.id.app_compat_edit_text_username_activity_main).setText(username)
        activity.findViewById<EditText>(R.id.app_compat_edit_text_password_activity_main).setText(password)
        click(activity, R.id.app_compat_button_login_activity_main)
        return activity
    }

    /** Today's day name as the app sends it. */
    protected val today: String
        get() = SchoolBackend.days[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1]

    /** A lesson of the teacher's in room R01 today, all day unless a time is given. */
    protected fun lessonToday(idGuru: String, jam: String = "00:00 - 23:59") =
        SchoolBackend.data.jadwalPelajaran.add(
            JadwalPelajaran(9, "JP009", "MP01", idGuru, "R01", "Matematika", "Ruang 7A", today, jam))

    /** Opens change password from a settings screen as the app starts it, types both passwords and saves. */
    protected fun <T : ChangePasswordOrangTuaActivity> changePassword(
        settings: Class<out Activity>, row: Int, screen: Class<T>, oldPassword: String, newPassword: String
    ): T {
        click(launch(settings), row)
        val intent = nextStarted()
        assertEquals(screen.name, intent.component?.className)
        val activity = launch(screen, intent)
        activity.findViewById<EditText>(R.id.edit_text_old_password_activity_change_password_orang_tua).setText(oldPassword)
        activity.findViewById<EditText>(R.id.edit_text_new_password_activity_change_password_orang_tua).setText(newPassword)
        click(activity, R.id.floating_action_button_save_activity_change_password_orang_tua)
        return activity
    }

    /** Lets the backend answer and the main thread run what it posts, until the condition holds. */
    protected fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    protected fun passTime(seconds: Long) {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The next activity started, once one is. */
    protected fun nextStarted(): Intent {
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    protected fun assertStarts(type: Class<out Activity>) = assertEquals(type.name, nextStarted().component?.className)

    protected fun assertTilesOpen(activity: Activity, screens: Map<Int, Class<out Activity>>) =
        screens.forEach { (tile, screen) ->
            click(activity, tile)
            assertStarts(screen)
        }

    /** Every text the activity's window shows, snackbars included. */
    protected fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    protected fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.ifEmpty { view.hint ?: "" }.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    protected fun waitForText(activity: Activity, text: String) = waitUntil { text in texts(activity) }

    /** Waits until the latest dialog, a screen's progress dialog while it asks the backend, is gone. */
    protected fun waitForAnswer() = waitUntil { ShadowDialog.getLatestDialog()?.isShowing != true }

    /** Once the screen's own load has answered, each failure that comes with no message, as the views allow, still shows one. */
    protected fun <T : Activity> failsWithoutMessage(activity: T, vararg failures: (T) -> Unit) {
        waitForAnswer()
        failures.forEach { it(activity) }
        waitForText(activity, app.getString(R.string.something_went_wrong))
    }
}

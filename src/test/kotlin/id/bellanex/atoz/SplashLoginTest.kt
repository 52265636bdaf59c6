/*
 * Robolectric tests of the splash screen and login against the in-process SchoolBackend. A stored
 * session is routed after five seconds of simulated time to the teacher dashboard, CheckInActivity
 * or the parent dashboard, chosen by role and check-in flag. A recreated splash starts its wait
 * again, and a destroyed one routes nowhere. Form logins are checked through the preferences kept
 * afterwards. Refused logins must start nothing and leave isLogin false.
 */
package id.bellanex.atoz

import android.view.View

import id.bellanex.atoz.di.module.activity.guru.checkin.BodyCheckIn
import id.bellanex.atoz.stubs.backend.SchoolBackend
import id.bellanex.atoz.views.ui.activity.guru.checkin.CheckInActivity
import id.bellanex.atoz.views.ui.activity.guru.dashboard.DashboardGuruActivity
import id.bellanex.atoz.views.ui.activity.orangtua.dashboard.DashboardOrangTuaActivity
import id.bellanex.atoz.views.ui.activity.splashscreen.MainActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SplashLoginTest : AppTest() {

    @Test
    fun storedSessionIsRoutedAfterTheSplash() {
        loggedIn("G001", "guru", "Budi Santoso", checkedIn = true)
        launch(MainActivity::class.java)
        // Four seconds in, nothing has started; one more second and the route fires, so the splash
        // delay is over four seconds and at most five.
        passTime(4)
        assertNull(shadowOf(app).peekNextStartedActivity())
        passTime(1)
        assertStarts(DashboardGuruActivity::class.java)

        // The same teacher without today's check-in goes to CheckInActivity rather than the
        // dashboard.
        loggedIn("G001", "guru", "Budi Santoso", checkedIn = false)
        launch(MainActivity::class.java)
        passTime(5)
        assertStarts(CheckInActivity::class.java)

        loggedIn("OT001", "orang tua", "Ahmad Hidayat")
        launch(MainActivity::class.java)
        passTime(5)
        assertStarts(DashboardOrangTuaActivity::class.java)
    }

    @Test
    fun aRotatedSplashRoutesOnceAndALeftOneNotAtAll() {
        loggedIn("OT001", "orang tua", "Ahmad Hidayat")
        val splash = Robolectric.buildActivity(MainActivity::class.java).setup()
        passTime(2)
        // The splash is recreated two seconds in. Three seconds later, five after the first start,
        // nothing has started, and two more reach the dashboard, so the wait restarts with the new
        // instance.
        splash.recreate()
        passTime(3)
        assertNull(shadowOf(app).peekNextStartedActivity())
        passTime(2)
        assertStarts(DashboardOrangTuaActivity::class.java)

        // A splash that is left at once must not route when its delay would have ended.
        Robolectric.buildActivity(MainActivity::class.java).setup().pause().stop().destroy()
        passTime(5)
        assertNull(shadowOf(app).peekNextStartedActivity())
    }

    /**
     * Each failure callback gets a null message.
     */
    @Test
    fun failuresWithoutAMessageAreShown() = failsWithoutMessage(launch(MainActivity::class.java),
        { it.loadDataFailed(null) }, { it.loginFailed(null) }, { it.loadOrangTuaProfileFailed(null) },
        { it.loadGuruProfileFailed(null) }, { it.loadTodayCheckInFailed(null) })

    @Test
    fun teacherNotCheckedInLogsInToCheckIn() {
        login("G001", "guru123")
        assertStarts(CheckInActivity::class.java)
        assertTrue(preferences.getDataBoolean("isLogin"))
        assertEquals("Budi Santoso", preferences.getDataString("fullname"))
        // The school's latitude is kept as a string; it is the same value as TeacherTest's
        // schoolLatitude.
        assertEquals("-6.914744", preferences.getDataString("latitudeSchool"))
    }

    @Test
    fun teacherCheckedInTodayLogsInToDashboard() {
        // A check-in row stamped now matches the backend's lookup, which takes G001's row only
        // when its local date is today.
        SchoolBackend.data.absensiGuru.add(BodyCheckIn(1, "G001", System.currentTimeMillis()))
        login("G001", "guru123")
        assertStarts(DashboardGuruActivity::class.java)
        assertTrue(preferences.getDataBoolean("isCheckInToday"))
    }

    @Test
    fun parentLogsInToDashboard() {
        login("ahmad.hidayat@mail.example", "ortu123")
        assertStarts(DashboardOrangTuaActivity::class.java)
        assertEquals("OT001", preferences.getDataString("idUser"))
        assertEquals("Ahmad Hidayat", preferences.getDataString("fullname"))
    }

    @Test
    fun loginIsRefusedWithAMessage() {
        val noSession = launch(MainActivity::class.java)
        passTime(5)
        assertTrue(noSession.getString(R.string.login) in texts(noSession))

        mapOf(
            ("" to "x") to app.getString(R.string.invalid_username),
            ("G001" to "") to app.getString(R.string.invalid_password),
            ("G001" to "wrong") to "Login Gagal",
            ("operator" to "operator123") to app.getString(R.string.please_login_to_website_for_operator)
        ).forEach { (credentials, message) ->
            val activity = login(credentials.first, credentials.second)
            // Each refusal must show its message while the login form stays visible. The messages
            // come from a blank field, from the backend's Login Gagal answer when no user matches,
            // and from the operator account.
            waitForText(activity, message)
            assertTrue(activity.findViewById<View>(R.id.relative_layout_container_login_activity_main).isShown)
        }
        assertNull(shadowOf(app).peekNextStartedActivity())
        assertTrue(!preferences.getDataBoolean("isLogin"))
    }
}

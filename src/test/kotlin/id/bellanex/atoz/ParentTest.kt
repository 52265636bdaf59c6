/*
 * Exercises the parent role's screens against SchoolBackend, running in the same process, with
 * each test starting as logged-in parent OT001. Tests launch a screen, wait for the backend's
 * answer through AppTest's helpers and then check the texts the window shows. Several first add
 * attendance or student rows to the backend's data so there is something to list, filter or pick.
 * Two tests skip the backend: one calls the failure callbacks directly, and one binds adapter rows
 * by hand.
 */
package id.bellanex.atoz

import android.content.Intent
import android.support.v7.app.AlertDialog
import android.widget.FrameLayout

import id.bellanex.atoz.model.absensi.Absensi
import id.bellanex.atoz.model.studentattendance.Absensi as PostedAbsensi
import id.bellanex.atoz.stubs.backend.SchoolBackend
import id.bellanex.atoz.views.ui.activity.orangtua.changepassword.ChangePasswordOrangTuaActivity
import id.bellanex.atoz.views.ui.activity.orangtua.dashboard.DashboardOrangTuaActivity
import id.bellanex.atoz.views.ui.activity.orangtua.mystudent.MyStudentActivity
import id.bellanex.atoz.views.ui.activity.orangtua.recapattendance.RecapAttendanceActivity
import id.bellanex.atoz.views.ui.activity.orangtua.recapattendance.adapter.AdapterRecapAttendance
import id.bellanex.atoz.views.ui.activity.orangtua.settings.SettingsOrangTuaActivity
import id.bellanex.atoz.views.ui.activity.orangtua.todaypresence.TodayPresenceActivity
import id.bellanex.atoz.views.ui.activity.orangtua.todaypresence.adapter.AdapterTodayPresence
import id.bellanex.atoz.views.ui.activity.splashscreen.MainActivity

import java.util.concurrent.TimeUnit

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class ParentTest : AppTest() {

    @Before
    fun parentSession() = loggedIn("OT001", "orang tua", "Ahmad Hidayat")

    /** An entry the teacher posted for the parent's child. */
    private fun attendance(waktu: Long, kehadiran: String, idSiswa: String = "S001") =
        SchoolBackend.data.absensi.add(PostedAbsensi("G001", idSiswa, "MP01", "senin", "07:00", waktu, kehadiran))

    @Test
    fun dashboardGreetsTheParentAndOpensEachTile() {
        // The greeting is the string resource formatted with the stored fullname.
        val dashboard = launch(DashboardOrangTuaActivity::class.java)
        assertTrue(app.getString(R.string.hi_s_how_can_i_help_you, "Ahmad Hidayat") in texts(dashboard))
        // mapOf keeps insertion order. Each click waits for the next started intent, so a tile
        // that starts nothing fails after the ten-second wait.
        assertTilesOpen(dashboard, mapOf(
            R.id.constraint_layout_container_recap_attendance_activity_dashboard_orang_tua to RecapAttendanceActivity::class.java,
            R.id.constraint_layout_container_check_today_presence_activity_dashboard_orang_tua to TodayPresenceActivity::class.java,
            R.id.constraint_layout_container_my_student_activity_dashboard_orang_tua to MyStudentActivity::class.java,
            R.id.constraint_layout_container_settings_activity_dashboard_orang_tua to SettingsOrangTuaActivity::class.java
        ))
    }

    @Test
    fun myStudentShowsTheChildsRecord() {
        val myStudent = launch(MyStudentActivity::class.java)
        // The child's name appears once the student list has loaded, and only then is the check
        // button pressed.
        waitForText(myStudent, "Rina Hidayat")
        click(myStudent, R.id.button_check_activity_my_student)
        // Seeing the child's id means the record has arrived, so the remaining fields can be
        // checked at once.
        waitForText(myStudent, "S001")
        assertTrue(texts(myStudent).containsAll(listOf("7A", "Siti Aminah", "Ahmad Hidayat", "P", "Islam")))
    }

    @Test
    fun recapListsThisMonthsAttendance() {
        // One entry is from now and one from 40 days back. 40 days is longer than any month, so
        // the older entry can never fall in the current month.
        attendance(System.currentTimeMillis(), "h")
        attendance(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(40), "a")
        val recap = launch(RecapAttendanceActivity::class.java)
        waitForText(recap, "Rina Hidayat")
        click(recap, R.id.button_recap_activity_recap_attendance)
        waitForText(recap, "Hadir")
        assertTrue(texts(recap).containsAll(listOf("Budi Santoso", "Matematika")))
        // No row may read "Absen"; the only entry coded "a" is the one from 40 days back.
        assertFalse("Absen" in texts(recap))
    }

    @Test
    fun todayPresenceListsTodaysAttendanceOnly() {
        // Today's entry is coded "s" and yesterday's "a", and only the first may be listed.
        attendance(System.currentTimeMillis(), "s")
        attendance(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1), "a")
        val presence = launch(TodayPresenceActivity::class.java)
        waitForText(presence, "Rina Hidayat")
        click(presence, R.id.button_check_activity_today_presence)
        // "Sakit" is how code "s" is shown, as presenceCodesAreShownAsWords also checks.
        waitForText(presence, "Sakit")
        assertFalse("Absen" in texts(presence))
    }

    @Test
    fun aParentOfTwoPicksTheChildForPresenceAndRecap() {
        // Adds a copy of student S002 with its parent set to OT001, so this parent now has two
        // children. The original S002 row stays, and single() would throw if it were not exactly
        // one.
        SchoolBackend.data.siswa.add(SchoolBackend.data.siswa.single { it.siswa.idSiswa == "S002" }.copy(idOrangTua = "OT001"))
        // Only the second child has an entry today, so "Sakit" can appear only after that child is
        // picked.
        attendance(System.currentTimeMillis(), "s", idSiswa = "S002")
        // Each screen maps to a pair of its student selector and its check button, and both
        // screens run the same pick-then-check steps.
        mapOf(
            TodayPresenceActivity::class.java to
                (R.id.relative_layout_container_student_activity_today_presence to R.id.button_check_activity_today_presence),
            RecapAttendanceActivity::class.java to
                (R.id.relative_layout_container_student_activity_recap_attendance to R.id.button_recap_activity_recap_attendance)
        ).forEach { (screen, views) ->
            val activity = launch(screen)
            // Waits out the screen's student-list load so the picker holds both children.
            waitForAnswer()
            // Tapping the selector opens an AlertDialog list, and the next line clicks position 1.
            // The added child's name must then show.
            click(activity, views.first)
            (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1L)
            assertTrue("Dimas Pratama" in texts(activity))
            click(activity, views.second)
            waitForText(activity, "Sakit")
        }
    }

    @Test
    fun aFailedStudentListStillLetsTheParentAsk() {
        // With the backend stopped, both the screen's own list load and the button's request fail
        // to connect.
        SchoolBackend.stop()
        // For each screen, the button must still work after the failed list load, and its own
        // request must surface the connection error.
        mapOf(
            MyStudentActivity::class.java to R.id.button_check_activity_my_student,
            TodayPresenceActivity::class.java to R.id.button_check_activity_today_presence,
            RecapAttendanceActivity::class.java to R.id.button_recap_activity_recap_attendance
        ).forEach { (screen, button) ->
            val activity = launch(screen)
            waitForAnswer()
            click(activity, button)
            waitForAnswer()
            // Only the prefix of the client's connection error is matched, because the full
            // message goes on past it.
            assertTrue(texts(activity).any { it.startsWith("Failed to connect") })
        }
    }

    @Test
    fun failuresWithoutAMessageAreShown() {
        // Each call waits out the screen's own load, calls the failure callbacks directly with
        // null and then expects the generic something-went-wrong text.
        failsWithoutMessage(launch(DashboardOrangTuaActivity::class.java), { it.loadDataFailed(null) })
        failsWithoutMessage(launch(ChangePasswordOrangTuaActivity::class.java), { it.saveChangePasswordFailed(null) })
        // Screens with two failure paths get both callbacks in turn, and the wait then needs the
        // message to show.
        failsWithoutMessage(launch(MyStudentActivity::class.java), { it.loadDataFailed(null) }, { it.checkMyStudentFailed(null) })
        failsWithoutMessage(launch(RecapAttendanceActivity::class.java),
            { it.loadDataFailed(null) }, { it.loadRecapAttendanceFailed(null) })
        failsWithoutMessage(launch(TodayPresenceActivity::class.java),
            { it.loadDataFailed(null) }, { it.loadCheckTodayPresenceFailed(null) })
    }

    @Test
    fun presenceCodesAreShownAsWords() {
        // Three known codes, one of them upper-case, plus one code the adapters do not know.
        val codes = listOf("h", "A", "s", "x")
        // Only the last argument, the presence code, changes between rows; the other values just
        // fill them.
        val rows = codes.map { Absensi(1, "budi", "rina", "matematika", "senin", "07:00", 0, it) }
        // A bare parent view lets rows be inflated without launching any activity.
        val parent = FrameLayout(app)
        val recap = AdapterRecapAttendance(rows)
        val today = AdapterTodayPresence(rows)
        // Binds row i into a fresh view holder from each adapter and pairs their presence texts.
        val shown = codes.indices.map { i ->
            val recapRow = recap.onCreateViewHolder(parent, 0).also { recap.onBindViewHolder(it, i) }
            val todayRow = today.onCreateViewHolder(parent, 0).also { today.onBindViewHolder(it, i) }
            recapRow.textViewPresence.text.toString() to todayRow.textViewPresence.text.toString()
        }
        // The two adapters differ only for the unknown code: the recap shows "unknown" and today's
        // presence shows "Unknown".
        assertEquals(listOf("Hadir" to "Hadir", "Absen" to "Absen", "Sakit" to "Sakit", "unknown" to "Unknown"), shown)
    }

    @Test
    fun settingsLogsTheParentOut() {
        // Tapping logout must restart at MainActivity in a cleared task and drop the stored login
        // flag.
        click(launch(SettingsOrangTuaActivity::class.java), R.id.relative_layout_container_logout_activity_settings_orang_tua)
        val intent = nextStarted()
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        // The clear-task flag must be set, so the parent screens do not remain behind the splash
        // in the task.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // getDataBoolean reads false whether the key was removed or set to false.
        assertFalse(preferences.getDataBoolean("isLogin"))
    }

    /**
     * Reaches the parent's change-password screen through the parent's settings row, as the app
     * opens it.
     */
    private fun changePassword(oldPassword: String, newPassword: String) = changePassword(
        SettingsOrangTuaActivity::class.java, R.id.relative_layout_container_change_password_activity_settings_orang_tua,
        ChangePasswordOrangTuaActivity::class.java, oldPassword, newPassword)

    @Test
    fun parentChangesPasswordAndLogsInWithTheNewOne() {
        // "ortu123" is OT001's seeded password, which the last test also checks is still stored.
        val screen = changePassword("ortu123", "buku tulis")
        waitForText(screen, app.getString(R.string.your_password_has_been_changed))
        // After saving, the screen closes itself on an Rx delay, so the test clock is moved three
        // seconds before checking.
        passTime(3)
        assertTrue(screen.isFinishing)

        // Clears the stored session before logging in again with the new password.
        preferences.clearAllData()
        // The new password contains a space and must be accepted as it is.
        login("ahmad.hidayat@mail.example", "buku tulis")
        // Reaching the parent dashboard shows the backend stored the new password.
        assertStarts(DashboardOrangTuaActivity::class.java)
    }

    @Test
    fun passwordIsNotChangedWithoutBothOrWithAWrongOldOne() {
        // An empty old password is refused with the form's own message.
        waitForText(changePassword("", "buku tulis"), "Old Password invalid")
        // The test expects a new password that is only a space to be refused like an empty one.
        waitForText(changePassword("ortu123", " "), "New Password invalid")
        val wrongOld = changePassword("salah", "buku tulis")
        // A wrong old password reaches the backend, and the error shown starts with its HTTP 400
        // status.
        waitUntil { texts(wrongOld).any { it.startsWith("HTTP 400") } }
        // After all three attempts, OT001's stored password is still the seeded one.
        assertEquals("ortu123", SchoolBackend.data.users.single { it.idUser == "OT001" }.password)
    }
}

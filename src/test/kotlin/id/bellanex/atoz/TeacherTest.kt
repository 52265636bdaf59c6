/*
 * Robolectric tests of the teacher's screens, each starting from a stored G001 session that is
 * marked as checked in. Check-in is driven by setting the phone's last known location a given
 * distance north of the school and tapping save. Tests change SchoolBackend.data directly, adding,
 * removing or clearing lessons before launching a screen, and then read back what the screens
 * posted. Attendance is followed end to end: marks saved by the teacher are read by a parent
 * session on the presence screen. Further tests cover the dashboard tiles, null-message failures,
 * logout and a password change followed by fresh logins.
 */
package id.bellanex.atoz

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.support.v7.widget.RecyclerView
import android.widget.CheckBox

import id.bellanex.atoz.stubs.backend.SchoolBackend
import id.bellanex.atoz.utils.calculateDistanceLocation
import id.bellanex.atoz.views.ui.activity.guru.changepassword.ChangePasswordGuruActivity
import id.bellanex.atoz.views.ui.activity.guru.checkin.CheckInActivity
import id.bellanex.atoz.views.ui.activity.guru.dashboard.DashboardGuruActivity
import id.bellanex.atoz.views.ui.activity.guru.myinfo.MyInfoGuruActivity
import id.bellanex.atoz.views.ui.activity.guru.settings.SettingsGuruActivity
import id.bellanex.atoz.views.ui.activity.guru.studentattendance.StudentAttendanceActivity
import id.bellanex.atoz.views.ui.activity.guru.todayclassschedule.TodayClassScheduleActivity
import id.bellanex.atoz.views.ui.activity.orangtua.todaypresence.TodayPresenceActivity
import id.bellanex.atoz.views.ui.activity.splashscreen.MainActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class TeacherTest : AppTest() {

    // The school's location in the seed data.
    private val schoolLatitude = -6.914744
    /**
     * It matches the latitude string stored at login in SplashLoginTest.
     */
    private val schoolLongitude = 107.609810

    @Before
    fun teacherSession() = loggedIn("G001", "guru", "Budi Santoso", checkedIn = true)

    /** Stands the phone `metresNorth` from school and taps check in. */
    private fun checkIn(metresNorth: Double?): CheckInActivity {
        // Location permission is granted before launch so the screen can ask for the last
        // location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        if (metresNorth != null) {
            val location = Location(LocationManager.GPS_PROVIDER).apply {
                // Metres become degrees at about 111,195 m per degree of latitude, the earth's
                // mean radius of 6,371 km times pi over 180. For example, 60 m north adds 60 /
                // 111195 ≈ 0.00054 degrees.
                latitude = schoolLatitude + metresNorth / 111_195.0
                longitude = schoolLongitude
                time = System.currentTimeMillis()
            }
            val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
        }
        val activity = launch(CheckInActivity::class.java)
        click(activity, R.id.button_save_activity_check_in)
        return activity
    }

    @Test
    fun teacherAtSchoolOnATeachingDayChecksIn() {
        lessonToday("G001")
        // Sixty metres is accepted while 150 m is refused in the next test, so the allowed
        // distance lies between them.
        checkIn(metresNorth = 60.0)
        assertStarts(DashboardGuruActivity::class.java)
        // single() also fails if more than one check-in row was posted.
        assertEquals("G001", SchoolBackend.data.absensiGuru.single().idGuru)
    }

    @Test
    fun checkInIsRefusedAwayFromSchoolOrOnADayWithoutLessons() {
        lessonToday("G001")
        waitForText(checkIn(metresNorth = null), app.getString(R.string.your_location_not_detected_please_try_again))
        waitForText(checkIn(metresNorth = 150.0), app.getString(R.string.you_are_not_at_school))

        // With G001's lessons gone, even standing at the school is refused for lack of a lesson.
        // None of the three refusals posts a row or starts a screen.
        SchoolBackend.data.jadwalPelajaran.removeAll { it.idGuru == "G001" }
        waitForText(checkIn(metresNorth = 0.0), "Today not your schedule at school")
        assertTrue(SchoolBackend.data.absensiGuru.isEmpty())
        assertNull(shadowOf(app).peekNextStartedActivity())
    }

    @Test
    fun distanceIsInKilometres() {
        // One thousand metres north of 0,0 comes back as 1.0 within 0.001, so the result is in
        // kilometres and agrees with the 111,195 m per degree used in checkIn.
        assertEquals(1.0, calculateDistanceLocation(0.0, 0.0, 1_000 / 111_195.0, 0.0), 0.001)
    }

    @Test
    fun dashboardGreetsTheTeacherAndOpensEachTile() {
        val dashboard = launch(DashboardGuruActivity::class.java)
        // The greeting is formatted with the stored full name.
        assertTrue(app.getString(R.string.hi_s_how_can_i_help_you, "Budi Santoso") in texts(dashboard))
        assertTilesOpen(dashboard, mapOf(
            R.id.constraint_layout_container_student_attendance_activity_dashboard_guru to StudentAttendanceActivity::class.java,
            R.id.constraint_layout_container_class_schedule_activity_dashboard_guru to TodayClassScheduleActivity::class.java,
            R.id.constraint_layout_container_check_my_info_activity_dashboard_guru to MyInfoGuruActivity::class.java,
            R.id.constraint_layout_container_settings_activity_dashboard_guru to SettingsGuruActivity::class.java
        ))
    }

    @Test
    fun myInfoShowsTheTeachersRecord() {
        val myInfo = launch(MyInfoGuruActivity::class.java)
        // The record loads asynchronously, so the test waits for the id before reading the other
        // fields.
        waitForText(myInfo, "G001")
        assertTrue(texts(myInfo).containsAll(listOf("Budi Santoso", "L", "budi.santoso@sekolah.example")))
    }

    @Test
    fun todaysClassScheduleListsTodaysLessons() {
        // The backend's schedule endpoint filters by teacher and day name only and sorts by jam,
        // so the time range is shown as given.
        lessonToday("G001", "07:00 - 08:30")
        val schedule = launch(TodayClassScheduleActivity::class.java)
        waitForText(schedule, "Ruangan Ruang 7A")
        assertTrue(texts(schedule).containsAll(listOf("07:00 - 08:30", "Matematika")))
    }

    private fun mark(attendance: StudentAttendanceActivity, row: Int, box: Int) {
        val list = attendance.findViewById<RecyclerView>(R.id.recycler_view_activity_student_attendance)
        // `!!` fails if the row has not been laid out.
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<CheckBox>(box).performClick()
        // Idling the main looper runs the click's effects before the next mark or assertion.
        shadowOf(attendance.mainLooper).idle()
    }

    @Test
    fun attendanceIsTakenSavedAndShownToTheParent() {
        lessonToday("G001")
        // The backend's lessonAt answers only when the current minute falls within a lesson's jam
        // range, both ends included.
        val attendance = launch(StudentAttendanceActivity::class.java)
        waitForText(attendance, "Putri Maharani")
        // Rows 0, 1 and 2 get sick, present and absent. The backend keeps them in posted order as
        // s, h and a.
        mark(attendance, 0, R.id.check_box_sakit_item_student_attendance)
        mark(attendance, 1, R.id.check_box_hadir_item_student_attendance)
        mark(attendance, 2, R.id.check_box_absen_item_student_attendance)
        shadowOf(attendance).clickMenuItem(R.id.menu_item_save_menu_student_attendance)
        waitForText(attendance, app.getString(R.string.data_student_attendance_has_been_saved))
        assertEquals(listOf("s", "h", "a"), SchoolBackend.data.absensi.map { it.kehadiran })
        passTime(3)
        // Three seconds after the saved message, the screen finishes itself.
        assertTrue(attendance.isFinishing)

        loggedIn("OT001", "orang tua", "Ahmad Hidayat")
        val presence = launch(TodayPresenceActivity::class.java)
        waitForText(presence, "Rina Hidayat")
        click(presence, R.id.button_check_activity_today_presence)
        // The parent's recap shows Sakit, the s given in row 0. The backend's recap joins in the
        // teacher's and the subject's names.
        waitForText(presence, "Sakit")
        assertTrue(texts(presence).containsAll(listOf("Budi Santoso", "Matematika")))
    }

    @Test
    fun attendanceIsNotSavedUnmarkedOrBeforeItIsLoaded() {
        lessonToday("G001")
        val attendance = launch(StudentAttendanceActivity::class.java)
        waitForText(attendance, "Putri Maharani")
        mark(attendance, 0, R.id.check_box_hadir_item_student_attendance)
        shadowOf(attendance).clickMenuItem(R.id.menu_item_save_menu_student_attendance)
        // Saving with rows left unmarked is refused with a message naming an unmarked student.
        waitForText(attendance, "Dimas Pratama is not filled absen. Please fill it")

        // With no lessons, lessonAt answers diagnostic 404, so the screen shows no data and a save
        // asks for a refresh. Nothing reaches absensi.
        SchoolBackend.data.jadwalPelajaran.clear()
        val noLesson = launch(StudentAttendanceActivity::class.java)
        waitForText(noLesson, app.getString(R.string.no_data_available))
        shadowOf(noLesson).clickMenuItem(R.id.menu_item_save_menu_student_attendance)
        waitForText(noLesson, app.getString(R.string.please_refresh_your_data))
        assertTrue(SchoolBackend.data.absensi.isEmpty())
    }

    @Test
    fun failuresWithoutAMessageAreShown() {
        // Permission is granted for the same reason as in checkIn.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        failsWithoutMessage(launch(CheckInActivity::class.java),
            { it.getLocationSchoolFailed(null) }, { it.submitCheckInFailed(null) })
        failsWithoutMessage(launch(DashboardGuruActivity::class.java), { it.loadDataFailed(null) })
        failsWithoutMessage(launch(MyInfoGuruActivity::class.java), { it.loadDataFailed(null) })
        failsWithoutMessage(launch(TodayClassScheduleActivity::class.java), { it.loadDataFailed(null) })
        failsWithoutMessage(launch(StudentAttendanceActivity::class.java),
            { it.loadDataFailed(null) }, { it.saveStudentAttendanceFailed(null) })
    }

    @Test
    fun settingsLogsTheTeacherOut() {
        click(launch(SettingsGuruActivity::class.java), R.id.relative_layout_container_logout_activity_settings_guru)
        val intent = nextStarted()
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        // CLEAR_TASK keeps back navigation from returning to the teacher's screens.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertFalse(preferences.getDataBoolean("isLogin"))
        // Logout clears the stored user id to an empty string.
        assertEquals("", preferences.getDataString("idUser"))
    }

    @Test
    fun teacherChangesPasswordAndLogsInWithTheNewOne() {
        // The backend changes the password only when the old one matches the stored user's
        // password; otherwise it answers 400.
        val screen = changePassword(SettingsGuruActivity::class.java,
            R.id.relative_layout_container_change_password_activity_settings_guru,
            ChangePasswordGuruActivity::class.java, "guru123", "kapur tulis")
        waitForText(screen, app.getString(R.string.your_password_has_been_changed))
        passTime(3)
        assertTrue(screen.isFinishing)

        // Clearing the preferences makes the next login start from a stored state with no session.
        preferences.clearAllData()
        // After the change the old password no longer matches any user, so the backend answers
        // Login Gagal.
        waitForText(login("G001", "guru123"), "Login Gagal")
        login("G001", "kapur tulis")
        // The new password works, and with no check-in today the teacher lands on CheckInActivity,
        // as in teacherNotCheckedInLogsInToCheckIn.
        assertStarts(CheckInActivity::class.java)
    }
}

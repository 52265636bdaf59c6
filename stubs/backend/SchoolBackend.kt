// Stand-in for the school's REST server behind api/main/MainEndpoints.kt, which can't be had here:
// an in-process HTTP server over data seeded from stubs/backend/seed.json that keeps what the app
// posts and answers from it. Written from the app's calls and models.
package id.bellanex.atoz.stubs.backend

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer

import id.bellanex.atoz.di.module.BASE_URL
import id.bellanex.atoz.di.module.activity.guru.checkin.BodyCheckIn
import id.bellanex.atoz.model.Diagnostic
import id.bellanex.atoz.model.absensi.Absensi as RecapAbsensi
import id.bellanex.atoz.model.absensi.Siswa as SiswaOfParent
import id.bellanex.atoz.model.changepassword.BodyChangePassword
import id.bellanex.atoz.model.guru.Guru
import id.bellanex.atoz.model.locationschool.KeyValue
import id.bellanex.atoz.model.login.BodyLoginUser
import id.bellanex.atoz.model.login.ResponseLogin
import id.bellanex.atoz.model.orangtua.OrangTua
import id.bellanex.atoz.model.siswa.Siswa
import id.bellanex.atoz.model.studentattendance.Absensi
import id.bellanex.atoz.model.studentattendance.BodySaveStudentAttendance
import id.bellanex.atoz.model.studentattendance.JadwalPelajaranStudentAttendance
import id.bellanex.atoz.model.studentattendance.Siswa as SiswaInLesson
import id.bellanex.atoz.model.todayclassschedule.JadwalPelajaran

import java.io.File
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.Executors

/** A login: a teacher's username and idUser are the idGuru, a parent's are the email and idOrangTua. */
data class User(val idUser: String, val username: String, var password: String, val type: String)

/** A student as the school holds one: the app's Siswa plus the parent's id, which Siswa lacks. */
data class Student(val idOrangTua: String, val siswa: Siswa)

/** Everything the server holds, one list per table. absensi keeps each posted entry; its id is its place + 1. */
class SchoolData(
    val guru: MutableList<Guru> = mutableListOf(),
    val orangTua: MutableList<OrangTua> = mutableListOf(),
    val siswa: MutableList<Student> = mutableListOf(),
    val jadwalPelajaran: MutableList<JadwalPelajaran> = mutableListOf(),
    val keyValue: MutableList<KeyValue> = mutableListOf(),
    val users: MutableList<User> = mutableListOf(),
    val absensi: MutableList<Absensi> = mutableListOf(),
    val absensiGuru: MutableList<BodyCheckIn> = mutableListOf()
)

object SchoolBackend {
    private const val SEED = "stubs/backend/seed.json"
    private val gson = Gson()
    // Calendar.DAY_OF_WEEK - 1 indexes this: 1 is Sunday.
    val days = listOf("minggu", "senin", "selasa", "rabu", "kamis", "jumat", "sabtu")
    private var server: HttpServer? = null

    /** The live store, replaced by reset(). Change it between requests or inside synchronized(SchoolBackend). */
    var data = SchoolData()
        private set

    /** Loads the seed and serves BASE_URL's host and port; later calls do nothing. */
    @Synchronized
    fun start() {
        if (server != null) return
        reset()
        val uri = URI(BASE_URL)
        val s = HttpServer.create(InetSocketAddress(uri.host, uri.port), 0)
        s.createContext("/") { handle(it) }
        s.executor = Executors.newCachedThreadPool { r -> Thread(r, "school-backend").apply { isDaemon = true } }
        // The server's dispatcher thread is as daemon as the thread that starts it, so the JVM can still exit.
        Thread { s.start() }.apply { isDaemon = true; start(); join() }
        server = s
    }

    /** Stops serving, as a server that is down; start() serves again. */
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    /** Drops everything kept and reads the seed again. */
    @Synchronized
    fun reset() {
        data = File(SEED).reader(Charsets.UTF_8).use { gson.fromJson(it, SchoolData::class.java) }
    }

    private class Reply(val status: Int, val body: Map<String, Any?>)

    private fun handle(ex: HttpExchange) {
        val reply = try {
            val path = ex.requestURI.rawPath.trim('/').split('/').map { decode(it) }
            val query = query(ex.requestURI.rawQuery)
            val body = ex.requestBody.reader(Charsets.UTF_8).use { it.readText() }
            synchronized(this) { route(ex.requestMethod, path, query, body) }
        } catch (e: Exception) {
            e.printStackTrace()
            reply(if (e is IllegalArgumentException || e is ParseException || e is JsonParseException) 400 else 500)
        }
        val bytes = gson.toJson(reply.body).toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(reply.status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun route(method: String, path: List<String>, q: Map<String, String>, body: String): Reply {
        // "*" matches any one segment.
        fun at(m: String, vararg parts: String) =
            m == method && parts.size == path.size && parts.indices.all { parts[it] == "*" || parts[it] == path[it] }
        val d = data
        return when {
            at("POST", "api", "login") -> login(read(body, BodyLoginUser::class.java))
            at("PUT", "api", "login", "changepassword") -> changePassword(read(body, BodyChangePassword::class.java))
            at("GET", "api", "guru", "*") -> found("guru", d.guru.find { it.idGuru == path[2] })
            at("GET", "api", "orangtua", "filter") -> found("orangTua", d.orangTua.find { it.email == q.param("email") })
            at("GET", "api", "siswa", "filter") -> reply(200, "siswaList" to d.siswa
                .filter { it.idOrangTua == q.param("idOrangTua") }
                .map { convert(it.siswa, SiswaOfParent::class.java) })
            at("GET", "api", "siswa", "*") -> found("siswa", d.siswa.find { it.siswa.idSiswa == path[2] }?.siswa)
            at("GET", "api", "keyvalue", "*") -> found("keyValue", d.keyValue.find { it.key == path[2] })
            at("GET", "api", "absensiguru", "*") -> found("absensiGuru", d.absensiGuru.find {
                it.idGuru == path[2] && localDate(it.waktu) == LocalDate.now()
            })
            at("POST", "api", "absensiguru") -> checkIn(read(body, BodyCheckIn::class.java))
            at("GET", "api", "jadwalpelajaran", "schedule") -> Reply(200, mapOf(
                "jadwalPelajaranList" to d.jadwalPelajaran
                    .filter { it.idGuru == q.param("idGuru") && it.hari.equals(q.param("hari"), true) }
                    .sortedBy { it.jam },
                "diagnotic" to diagnostic(200)))
            at("GET", "api", "jadwalpelajaran", "student-attendance") -> lessonAt(q.param("idGuru"), q.param("dateTime"))
            at("POST", "api", "absensi") -> {
                d.absensi.addAll(read(body, BodySaveStudentAttendance::class.java).absensiList)
                reply(200)
            }
            at("GET", "api", "absensi") -> recap(q.param("idSiswa"), q.param("startTime"), q.param("endTime"))
            else -> reply(404)
        }
    }

    private fun login(b: BodyLoginUser): Reply {
        val user = data.users.find { it.username == b.username && it.password == b.password }
        val answer = if (user == null) ResponseLogin("Login Gagal", "", false)
            else ResponseLogin("Login Berhasil", user.type, true)
        return reply(200, "responseLogin" to answer)
    }

    private fun changePassword(b: BodyChangePassword): Reply {
        val user = data.users.find { it.idUser == b.idUser }
        if (user == null || user.password != b.oldPassword) return reply(400)
        user.password = b.newPassword
        return reply(200)
    }

    private fun checkIn(b: BodyCheckIn): Reply {
        val row = b.copy(id = data.absensiGuru.size + 1)
        data.absensiGuru.add(row)
        return reply(200, "absensiGuru" to row)
    }

    /** The teacher's lesson at that minute with the students of its room; diagnostic 404 when none. */
    private fun lessonAt(idGuru: String, dateTime: String): Reply {
        val at = Calendar.getInstance().apply { time = minuteFormat().parse(dateTime) }
        val day = days[at.get(Calendar.DAY_OF_WEEK) - 1]
        val minute = at.get(Calendar.HOUR_OF_DAY) * 60 + at.get(Calendar.MINUTE)
        val lesson = data.jadwalPelajaran.find {
            it.idGuru == idGuru && it.hari.equals(day, true) && minute in minutes(it.jam)
        } ?: return Reply(200, mapOf("diagnostic" to diagnostic(404)))
        val siswaList = data.siswa.filter { it.siswa.idRuangan == lesson.idRuangan }
            .map { convert(it.siswa, SiswaInLesson::class.java).apply { tipeAbsensi = "" } }
        return reply(200, "jadwalPelajaranStudentAttendance" to JadwalPelajaranStudentAttendance(
            lesson.hari, lesson.jam, lesson.idMataPelajaran, lesson.namaMataPelajaran, siswaList))
    }

    /** The student's entries from startTime's minute to the end of endTime's, names joined in. */
    private fun recap(idSiswa: String, startTime: String, endTime: String): Reply {
        val range = minuteFormat().parse(startTime).time..(minuteFormat().parse(endTime).time + 59_999)
        val d = data
        val list = d.absensi.withIndex()
            .filter { (_, a) -> a.idSiswa == idSiswa && a.waktu in range }
            .sortedBy { it.value.waktu }
            .map { (i, a) ->
                RecapAbsensi(
                    i + 1,
                    d.guru.find { it.idGuru == a.idGuru }?.nama ?: "",
                    d.siswa.find { it.siswa.idSiswa == a.idSiswa }?.siswa?.nama ?: "",
                    d.jadwalPelajaran.find { it.idMataPelajaran == a.idMataPelajaran }?.namaMataPelajaran ?: "",
                    a.hari, a.jam, a.waktu, a.kehadiran)
            }
        return reply(200, "absensiList" to list)
    }

    private fun found(key: String, row: Any?) = if (row == null) reply(404) else reply(200, key to row)

    private fun reply(status: Int, vararg fields: Pair<String, Any?>) =
        Reply(status, mapOf(*fields, "diagnostic" to diagnostic(status)))

    private fun diagnostic(status: Int) = Diagnostic(status, when (status) {
        200 -> "OK"
        400 -> "Bad Request"
        404 -> "Not Found"
        else -> "Internal Server Error"
    }, System.currentTimeMillis() / 1000)

    private fun <T> read(body: String, type: Class<T>): T =
        gson.fromJson(body, type) ?: throw IllegalArgumentException("empty body")

    /** Copies a row into another model of the same JSON shape; keys the target lacks are dropped. */
    private fun <T> convert(row: Any, type: Class<T>): T = gson.fromJson(gson.toJsonTree(row), type)

    /** "07:00 - 08:30" as minutes of the day, both ends included. */
    private fun minutes(jam: String): IntRange {
        val (from, to) = jam.split("-").map { t -> t.trim().split(":").let { it[0].toInt() * 60 + it[1].toInt() } }
        return from..to
    }

    private fun minuteFormat() = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US).apply { isLenient = false }

    private fun localDate(millis: Long) = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate()

    private fun query(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { val kv = it.split('=', limit = 2); decode(kv[0]) to decode(kv.getOrElse(1) { "" }) }

    private fun Map<String, String>.param(name: String) =
        this[name] ?: throw IllegalArgumentException("missing query parameter $name")

    private fun decode(s: String): String = URLDecoder.decode(s, "UTF-8")
}

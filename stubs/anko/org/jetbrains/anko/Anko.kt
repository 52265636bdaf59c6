// Stand-in for Anko commons, which no registry here serves: only the members this app calls,
// written from its callers.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View

inline fun <reified T : Any> Context.intentFor(): Intent = Intent(this, T::class.java)

fun Intent.clearTask(): Intent = addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

fun Intent.newTask(): Intent = addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

inline fun <reified T : Activity> Context.startActivity() = startActivity(intentFor<T>())

@Suppress("UNCHECKED_CAST")
fun <T : View> Activity.find(id: Int): T = findViewById<View>(id) as T

interface AnkoLogger {
    val loggerTag: String
}

inline fun <reified T : Any> AnkoLogger(): AnkoLogger = object : AnkoLogger {
    override val loggerTag: String = T::class.java.simpleName
}

fun AnkoLogger.info(message: () -> Any?) {
    Log.i(loggerTag, message().toString())
}

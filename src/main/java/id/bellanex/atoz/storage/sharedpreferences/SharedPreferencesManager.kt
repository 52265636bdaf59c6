/*
 * Wraps one injected SharedPreferences with string and boolean accessors keyed by name. Writes use
 * apply(), which updates memory at once and writes to disk in the background.
 */
package id.bellanex.atoz.storage.sharedpreferences

import android.content.SharedPreferences

import javax.inject.Inject

/**
 * Reads and writes the app's stored session values; an absent key reads as "" or false.
 */
class SharedPreferencesManager @Inject constructor(private val sharedPreferences: SharedPreferences) {

    fun getDataString(key: String): String {
        // The elvis covers getString's nullable return type, so callers always get a non-null
        // String.
        return sharedPreferences.getString(key, "") ?: ""
    }

    fun getDataBoolean(key: String): Boolean {
        return sharedPreferences.getBoolean(key, false)
    }

    fun putDataString(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    fun putDataBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    /**
     * Removes every stored key in one edit, so afterwards each boolean reads false and each string
     * "".
     */
    fun clearAllData() {
        sharedPreferences.edit().clear().apply()
    }
}

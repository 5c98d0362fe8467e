package loginflow

import android.content.SharedPreferences

/**
 * The sign-in codes kept for the accounts that signed in before, by account tag, so a sign-in can
 * be made again without asking the driver.
 */
class LoginStorage(@JvmField val preferences: SharedPreferences) {
    /** The code kept for the tag; null when none is. */
    fun read(tag: String?): String? = preferences.getString(KEY + tag, null)

    fun write(tag: String?, code: String?) {
        preferences.edit().putString(KEY + tag, code).apply()
    }

    fun remove(tag: String?) {
        preferences.edit().remove(KEY + tag).apply()
    }

    companion object {
        const val KEY = "LOGIN_CODE_"
    }
}

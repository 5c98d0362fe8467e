package prefs

import android.content.SharedPreferences
import bj.o_2

/**
 * The app's preferences with the observers of single keys: a value written through the editor is
 * stored at once, and an observer in subjects under the same key is told of it by the writer.
 */
class PreferenceStore(@JvmField val preferences: SharedPreferences?) : storage.DiskCache {
    @JvmField
    val editor = Editor()

    /** The value written under the key; null when none was. */
    override fun getString(key: String): String? = checkNotNull(preferences).getString(key, null)

    override fun putString(key: String, value: String?) = editor.putString(key, value)

    override fun remove(key: String) = checkNotNull(preferences).edit().remove(key).apply()

    override fun clear() = checkNotNull(preferences).edit().clear().apply()

    /** The observers of single keys, by key. */
    @JvmField
    val subjects = HashMap<String, o_2>()

    inner class Editor {
        fun putString(key: String, value: String?) {
            checkNotNull(preferences).edit().putString(key, value).apply()
        }
    }
}

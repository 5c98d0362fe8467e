package prefs

import android.content.SharedPreferences
import java.util.ArrayDeque

/**
 * Stores a queue of strings under one preference key, each entry followed by the separator.
 */
class PrefsWriter(
    val preferences: SharedPreferences,
    val key: String,
    val separator: String,
) {
    val queue = ArrayDeque<String>()
}

// Stand-in for a security flag store: flags kept by key as YES/NO in shared preferences.
package app.security

import android.content.SharedPreferences
import app.security.flags.FlagValue

class FlagStore(@JvmField val preferences: SharedPreferences)

object SecurityFlags {
    @JvmStatic
    fun putFlag(store: FlagStore, key: String, value: FlagValue) {
        store.preferences.edit().putString(key, value.name).apply()
    }
}

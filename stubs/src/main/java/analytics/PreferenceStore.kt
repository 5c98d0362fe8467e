// Stand-in for Firebase measurement's preference store: the shared preferences it keeps its values in.
package analytics

import android.content.SharedPreferences

class PreferenceStore(private val preferences: SharedPreferences) {
    fun getPreferences(): SharedPreferences = preferences
}

// Stand-in for androidx.preference's Preference and EditTextPreference: a setting shown with the context it was made in; an edit-text one holds its text.
package androidx.preference

import android.content.Context

open class Preference(val context: Context)

open class EditTextPreference(context: Context) : Preference(context) {
    var text: String? = null
}

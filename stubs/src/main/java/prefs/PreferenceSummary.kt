// Stand-in for androidx.preference's Preference.SummaryProvider under a short name: the summary shown under a preference.
package prefs

import androidx.preference.Preference

interface PreferenceSummary {
    fun provideSummary(preference: Preference): CharSequence?
}

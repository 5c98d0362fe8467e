package app.prefs;

import android.content.SharedPreferences;

/**
 * The app's stored settings, read from values.
 */
public class Preferences
{
    public final SharedPreferences values;

    public Preferences(final SharedPreferences values) {
        this.values = values;
    }
}

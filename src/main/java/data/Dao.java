package data;

import android.content.SharedPreferences;

/**
 * Reads and writes string values by key in the app's preferences.
 */
public class Dao {
    public final SharedPreferences prefs;
    /** The same preferences with the observers of single keys. */
    public final prefs.PreferenceStore store;

    public Dao(SharedPreferences prefs) {
        this.prefs = prefs;
        this.store = new prefs.PreferenceStore(prefs);
    }

    public String read(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void write(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}

package data;

import android.content.SharedPreferences;

/**
 * Reads and writes string values by key in the app's preferences.
 */
public class Dao {
    public final SharedPreferences prefs;

    public Dao(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public String read(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void write(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}

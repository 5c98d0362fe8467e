package app.storage;

import android.content.SharedPreferences;

/**
 * The app's preferences store as the navigation and wiring code name it: data.Dao's reads and
 * writes, with putString as the name those callers use for a write.
 */
public class Dao extends data.Dao {
    public Dao(SharedPreferences prefs) {
        super(prefs);
    }

    public void putString(String key, String value) {
        write(key, value);
    }
}

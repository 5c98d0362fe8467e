package app.storage;

import android.content.SharedPreferences;

import app.cache.CacheStore;

/**
 * The app's preferences store as the navigation and wiring code name it: data.Dao's reads and
 * writes, with putString as the name those callers use for a write, and the cache store whose
 * entries are cleared with it.
 */
public class Dao extends data.Dao {
    public final CacheStore cache;

    public Dao(SharedPreferences prefs, CacheStore cache) {
        super(prefs);
        this.cache = cache;
    }

    public void putString(String key, String value) {
        write(key, value);
    }
}

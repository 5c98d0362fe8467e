package app.data;

import android.content.SharedPreferences;

/**
 * The app's stored values as the root component opens them anew for each caller; its users read
 * it as a data.Dao.
 */
public class Database extends data.Dao implements app.cache.DiskCache {
    public Database(SharedPreferences prefs) {
        super(prefs);
    }

    @Override
    public void clear() {
        prefs.edit().clear().apply();
    }

    @Override
    public String getString(String key) {
        return read(key, null);
    }

    @Override
    public void putString(String key, String value) {
        write(key, value);
    }

    @Override
    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}

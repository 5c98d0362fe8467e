package app.data;

import android.content.SharedPreferences;

/**
 * The app's stored values as the root component opens them anew for each caller; its users read
 * it as a data.Dao.
 */
public class Database extends data.Dao {
    public Database(SharedPreferences prefs) {
        super(prefs);
    }
}

package app.data;

import android.content.SharedPreferences;

/**
 * The app's preferences store (data.Dao) as the root component hands it out.
 */
public class Dao extends data.Dao {
    public Dao(SharedPreferences prefs) {
        super(prefs);
    }
}

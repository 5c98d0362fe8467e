// Stand-in for Firebase In-App Messaging's shared-preferences helper: writes flags into the preferences it is given.
package settings;

import android.content.SharedPreferences;

public final class SharedSettings {
    public final SharedPreferences preferences;

    public SharedSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}

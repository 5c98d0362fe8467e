package system;

import prefs.PreferenceStore;

/**
 * Holds the app's stored preferences (where the installation id is kept).
 */
public final class StorageHolder {
    public final PreferenceStore store;

    public StorageHolder(PreferenceStore store) {
        this.store = store;
    }
}

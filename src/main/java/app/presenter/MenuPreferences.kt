package app.presenter

import prefs.PreferenceStore

/**
 * The side menu's stored values (such as how often a new entry's hint was shown): the app's
 * preference store, under the repository and storage the menu reads it through.
 */
class MenuPreferences(@JvmField val repository: Repository) {
    class Repository(@JvmField val storage: Storage)

    class Storage(@JvmField val values: PreferenceStore)
}

/*
 * Keeps a Dao and passes its prefs to the Preferences base class.
 */
package app.navigation;

import app.prefs.Preferences;
import app.storage.Dao;

public final class ShortLinkHolder extends Preferences
{
    public final Dao store;

    public ShortLinkHolder(Dao store)
    {
        super(store.prefs);
        this.store = store;
    }
}

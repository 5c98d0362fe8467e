package app.navigation;

import app.storage.Dao;

/**
 * Holds the store that NavigationLinkBuilder writes the wallet link to, under "short_link_tag".
 */
public final class ShortLinkHolder
{
    public final Dao store;

    public ShortLinkHolder(Dao store)
    {
        this.store = store;
    }
}

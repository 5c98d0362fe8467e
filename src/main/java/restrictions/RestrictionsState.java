package restrictions;

import data.Dao;

import java.util.List;

/**
 * The restrictions on the app's background work the driver is asked to lift, and the preferences
 * the answers are kept in.
 */
public final class RestrictionsState {
    public final List items;
    public final Dao dao;

    public RestrictionsState(List items, Dao dao) {
        this.items = items;
        this.dao = dao;
    }
}

package cache;

import java.util.HashMap;

/**
 * The driver's payment accounts as last loaded, by id (ChatId to app.model2.AccountInfo).
 */
public final class AccountCache {
    public final HashMap accounts = new HashMap();
}

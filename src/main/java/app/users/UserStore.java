package app.users;

import java.util.HashMap;
import java.util.Map;

/**
 * The signed-in users' feature values: the latest one stored for each account id.
 */
public final class UserStore {
    public final Map<String, Object> values = new HashMap<>();

    public synchronized void put(String accountId, Object value) {
        values.put(accountId, value);
    }
}

package accounts;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The payment accounts the payment server has set for the driver, by id.
 */
public final class AccountStore {
    public final Map<Object, Object> accounts = new ConcurrentHashMap<>();
}

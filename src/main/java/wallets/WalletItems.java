package wallets;

import java.util.HashMap;
import java.util.Map;

/**
 * The driver's wallets, by chat id.
 */
public final class WalletItems {
    public final Map byChatId = new HashMap();
}

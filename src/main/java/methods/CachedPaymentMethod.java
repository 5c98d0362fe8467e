package methods;

import payments.ChatId;

import java.util.List;

/**
 * An account's payment options as cached: the account and its options.
 */
public final class CachedPaymentMethod {
    public final ChatId accountId;
    public final List options;

    public CachedPaymentMethod(ChatId accountId, List options) {
        this.accountId = accountId;
        this.options = options;
    }
}

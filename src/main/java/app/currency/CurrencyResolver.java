package app.currency;

import app.model.WalletAccount;
import app.money.Amounts;
import payments.CurrencyCode;

/**
 * The currency of a wallet account (Amounts.currencyOf, under the name the top-up presenter calls).
 */
public final class CurrencyResolver {
    private CurrencyResolver() {
    }

    public static CurrencyCode currencyOf(WalletAccount account) {
        return Amounts.currencyOf(account);
    }
}

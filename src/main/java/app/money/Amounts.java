package app.money;

import app.model.WalletAccount;
import app.model2.AmountRange;
import payments.CurrencyCode;
import payments.LocationRequest;

/**
 * Amounts of a wallet top-up: the account's currency, and the top-up limits a method's range gives.
 */
public final class Amounts {
    private Amounts() {
    }

    public static CurrencyCode currencyOf(WalletAccount account) {
        return account.currency;
    }

    /** The least a top-up may be, in the range's currency. */
    public static LocationRequest toMinimum(AmountRange range) {
        return new payments.Money(range.minimum, range.currency);
    }

    /** The most a top-up may be, in the range's currency. */
    public static LocationRequest toAmount(AmountRange range) {
        return new payments.Money(range.maximum, range.currency);
    }
}

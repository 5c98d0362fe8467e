package streams;

import billing.Balance;

import java.util.Locale;

/**
 * Helpers the payment screens share: the icon a kind of payment account is shown with.
 */
public final class ObservableValue {
    private ObservableValue() {
    }

    /** The name of the icon of a kind of payment account: PAYMENT_ and the kind's name. */
    public static String iconName(Balance kind) {
        return "PAYMENT_" + kind.name.toUpperCase(Locale.ROOT);
    }
}

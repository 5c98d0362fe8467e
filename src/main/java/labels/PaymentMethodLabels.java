package labels;

import app.model2.PaymentMethod;
import app.resources.StringResources;
import locale.LocaleKeys;

/**
 * The name a payment method is shown under: cash and terminal by their own texts, the others by
 * their string key.
 */
public final class PaymentMethodLabels {
    private PaymentMethodLabels() {
    }

    public static String label(PaymentMethod method, StringResources strings) {
        if (method == PaymentMethod.CASH) {
            return strings.cashText();
        }
        if (method == PaymentMethod.TERMINAL) {
            return strings.terminalText();
        }
        return strings.paymentKindText(LocaleKeys.keyOf(method));
    }
}

package common;

import payments.PaymentStore;

/**
 * The payments part of the app: the store of the driver's payment accounts.
 */
public final class PaymentsModule {
    public final PaymentStore store;

    public PaymentsModule(PaymentStore store) {
        this.store = store;
    }
}

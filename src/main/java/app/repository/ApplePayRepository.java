package app.repository;

import payments.PaymentsApi;

/**
 * The Apple Pay (natively or through Stripe) top-up service of the wallet server.
 */
public final class ApplePayRepository extends MethodRepository {
    public ApplePayRepository(PaymentsApi api) {
        super(api, "applepay");
    }
}

package app.repository;

import payments.PaymentsApi;

/**
 * The Zain Cash top-up service of the wallet server.
 */
public final class ZainCashRepository extends MethodRepository {
    public ZainCashRepository(PaymentsApi api) {
        super(api, "zain_cash");
    }
}

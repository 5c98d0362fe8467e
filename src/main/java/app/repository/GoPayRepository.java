package app.repository;

import payments.PaymentsApi;

/**
 * The GoPay top-up service of the wallet server.
 */
public final class GoPayRepository extends MethodRepository {
    public GoPayRepository(PaymentsApi api) {
        super(api, "gopay");
    }
}

package app.repository;

import payments.PaymentsApi;

/**
 * The DANA e-wallet top-up service of the wallet server.
 */
public final class DanaRepository extends MethodRepository {
    public DanaRepository(PaymentsApi api) {
        super(api, "dana");
    }
}

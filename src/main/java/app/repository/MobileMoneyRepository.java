package app.repository;

import app.sources.FlocashAccountLoader;
import payments.PaymentsApi;

/**
 * The mobile money (MTN, M-Pesa, Orange Money) top-up service of the wallet server.
 */
public final class MobileMoneyRepository extends MethodRepository implements FlocashAccountLoader {
    public MobileMoneyRepository(PaymentsApi api) {
        super(api, "mobile_money");
    }
}

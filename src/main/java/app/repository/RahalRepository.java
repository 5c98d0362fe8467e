package app.repository;

import app.sources.SmartRahalAccountLoader;
import payments.PaymentsApi;

/**
 * The SmartRahal top-up service of the wallet server.
 */
public final class RahalRepository extends MethodRepository implements SmartRahalAccountLoader {
    public RahalRepository(PaymentsApi api) {
        super(api, "rahal");
    }
}

package app.repository;

import app.sources.FawryAccountLoader;
import payments.PaymentsApi;

/**
 * The Fawry top-up service of the wallet server.
 */
public final class FawryRepository extends MethodRepository implements FawryAccountLoader {
    public FawryRepository(PaymentsApi api) {
        super(api, "fawry");
    }
}

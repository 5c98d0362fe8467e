package app.repository;

import app.sources.PixAccountLoader;
import payments.PaymentsApi;

/**
 * The Pix top-up service of the wallet server.
 */
public final class PixRepository extends MethodRepository implements PixAccountLoader {
    public PixRepository(PaymentsApi api) {
        super(api, "pix");
    }
}

package payments;

import io.reactivex.rxjava3.core.Single;

import java.util.Collections;

/**
 * A payment service's linking client: links a created account with the service, and confirms a
 * link by its token.
 */
public class WalletClient {
    public final PaymentsApi api;
    public final String service;

    public WalletClient(PaymentsApi api, String service) {
        this.api = api;
        this.service = service;
    }

    public Single<Object> link(Object account) {
        return api.call(service + ".link", Collections.singletonMap("account", account));
    }

    public Single<Object> confirm(String token) {
        return api.call(service + ".confirm", Collections.singletonMap("token", token));
    }
}

package app.sync;

import api.Api;

/**
 * The payment server's API: payment accounts are added and deleted through it.
 */
public class PaymentApiClient extends Api {
    public accounts.AccountStore accountStore;

    public PaymentApiClient(Api.Client client) {
        super(client);
    }
}

package app.sync;

import api.Api;
import app.model2.PaymentMethod;
import linking.LinkConverter;
import linking.LinkedAccountMapper;

/**
 * The payment server's API: payment accounts are added and deleted through it.
 */
public class PaymentApiClient extends Api {
    public accounts.AccountStore accountStore;
    /** Reads the answer to an added MTN, M-Pesa or Orange Money account as its linked account. */
    public final LinkedAccountMapper linkedAccounts = new LinkedAccountMapper(new LinkConverter(PaymentMethod.BY_MTN),
            new LinkConverter(PaymentMethod.BY_MPESA), new LinkConverter(PaymentMethod.BY_ORANGE_MONEY));

    public PaymentApiClient(Api.Client client) {
        super(client);
    }
}

package screen;

import app.model.WalletAccount;
import checkout.PaymentOptions;
import checkout.PaymentRequest;

/**
 * Kind 1: the request with the options of the wallet account loaded for it (the account is what
 * it pays into). Kind 2: the request again, once its method's step has given a result.
 */
public final class RequestMapper implements ej.h_2 {
    public final PaymentRequest request;
    public final int kind;

    public RequestMapper(PaymentRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        PaymentRequest req = this.request;
        if (kind == 1) {
            WalletAccount account = (WalletAccount) value;
            return new PaymentRequest(req.walletId, req.orderId, PaymentOptions.of(account), req.methodType, account);
        }
        return req;
    }
}

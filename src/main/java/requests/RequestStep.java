package requests;

import app.arguments.PaymentMethodsSource;
import app.arguments.TopUpArgs;
import app.model.WalletAccount;
import app.money.TaskSupplier;
import checkout.PaymentRequest;
import flows.PaymentFlow;

import java.util.function.Supplier;

/**
 * The top-up screen of a payment request (the screen factory's kind 11): the request's account
 * topped up by its chosen method.
 */
public final class RequestStep implements Supplier {
    public final int kind;
    public final PaymentFlow flow;
    public final PaymentRequest request;

    public RequestStep(int kind, PaymentFlow flow, PaymentRequest request) {
        this.kind = kind;
        this.flow = flow;
        this.request = request;
    }

    @Override
    public Object get() {
        WalletAccount account = request.scope;
        app.model2.PaymentMethod type = request.methodType;
        TopUpArgs args = new TopUpArgs(account, account.id, account.id, type, new PaymentMethodsSource());
        return new TaskSupplier(kind, flow.screens, args).get();
    }
}

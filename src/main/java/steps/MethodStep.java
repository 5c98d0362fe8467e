package steps;

import app.topup.AccountFormPresenter;
import app.model2.PaymentMethod;
import flows.PaymentFlow;
import payments.ChatId;

import java.util.function.Supplier;

/**
 * The screen of a mobile money method's step (kind 6; the method tells MTN from Orange Money): the
 * account form (the lookup screen's kind 10) the method id's account is set up with; what it closes
 * with is the step's result.
 */
public final class MethodStep implements Supplier {
    public final PaymentFlow flow;
    public final ChatId id;
    public final PaymentMethod method;
    public final int kind;

    public MethodStep(PaymentFlow flow, ChatId id, PaymentMethod method, int kind) {
        this.flow = flow;
        this.id = id;
        this.method = method;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new AccountFormPresenter(flow.screens, id, method, 10);
    }
}

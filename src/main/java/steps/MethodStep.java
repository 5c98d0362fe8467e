package steps;

import app.dispatch8.ChildNode;
import app.model2.PaymentMethod;
import flows.PaymentFlow;
import payments.ChatId;

import java.util.function.Supplier;

/**
 * The screen of a mobile money method's step (kind 6; the method tells MTN from Orange Money): an
 * info screen shown in the host's view for the method id; what it closes with is the step's result.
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
        return new ChildNode(flow.screens.appContext);
    }
}

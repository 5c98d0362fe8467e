package requests;

import app.dispatch3.ProgressScreen;
import app.model2.PaymentMethod;
import payment.ScreenFactory;
import payments.LocationRequest;

import java.util.function.Supplier;

/**
 * Builds the status screen of a payment (ProgressScreen's status variant) for the method, the
 * amount and the message it shows, in the factory's context, on each call.
 */
public final class ScreenRequest implements Supplier {
    public final ScreenFactory factory;
    public final PaymentMethod method;
    public final LocationRequest amount;
    public final String comment;

    public ScreenRequest(ScreenFactory factory, PaymentMethod method, LocationRequest amount, String comment) {
        this.factory = factory;
        this.method = method;
        this.amount = amount;
        this.comment = comment;
    }

    @Override
    public Object get() {
        return new ProgressScreen(factory.context, method, amount, comment);
    }
}

package requests;

import app.model2.PaymentMethod;
import io.reactivex.rxjava3.subjects.SingleSubject;
import payment.ScreenFactory;
import payments.LocationRequest;

/**
 * A payment page to show: the factory that shows it, the method, the amount and the order's
 * comment. result gives what the page ended with.
 */
public final class ScreenRequest {
    public final ScreenFactory factory;
    public final PaymentMethod method;
    public final LocationRequest amount;
    public final String comment;
    public final SingleSubject<Object> result = SingleSubject.create();

    public ScreenRequest(ScreenFactory factory, PaymentMethod method, LocationRequest amount, String comment) {
        this.factory = factory;
        this.method = method;
        this.amount = amount;
        this.comment = comment;
    }

    /** The page ended with the outcome: a Throwable when the payment failed. */
    public void finish(Object outcome) {
        result.onSuccess(outcome);
    }
}

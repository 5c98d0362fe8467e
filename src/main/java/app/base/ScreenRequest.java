package app.base;

import app.model2.PaymentMethod;
import io.reactivex.rxjava3.subjects.PublishSubject;
import payments.ChatId;

/**
 * A screen a presenter asks the screen host to show (kind 4: the summary of a trip paid with a
 * wallet method): the factory that asks, the trip, the method, and the result codes (Integers) the
 * shown screen answers.
 */
public final class ScreenRequest {
    public final ScreenFactory factory;
    public final ChatId tripId;
    public final PaymentMethod method;
    public final int kind;
    public final PublishSubject<Object> results = PublishSubject.create();

    public ScreenRequest(ScreenFactory factory, ChatId tripId, PaymentMethod method, int kind) {
        this.factory = factory;
        this.tripId = tripId;
        this.method = method;
        this.kind = kind;
    }
}

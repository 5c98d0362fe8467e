/*
 * ViewEvent for payment feedback, carrying an action type and its payload.
 */
package app.events;

public final class PaymentFeedbackEvent extends presentation.ViewEvent {
    public PaymentFeedbackEvent(Enum type, Object obj) {
        super(type, obj);
    }
}

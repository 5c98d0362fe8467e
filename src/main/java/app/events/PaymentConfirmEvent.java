package app.events;

/**
 * A command for the top-up confirmation screen (a PaymentConfirmAction and its value).
 */
public final class PaymentConfirmEvent extends presentation.ViewEvent {
    public PaymentConfirmEvent(Enum type, Object obj) {
        super(type, obj);
    }
}

/*
 * ViewEvent for payment codes; its constructor only forwards type and payload.
 */
package app.events;

public final class PaymentCodeEvent extends presentation.ViewEvent {
    public PaymentCodeEvent(Enum type, Object obj) {
        super(type, obj);
    }
}

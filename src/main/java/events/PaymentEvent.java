package events;

/**
 * One action on the payment screen with the value that goes with it.
 */
public final class PaymentEvent {
    public final Object type;
    public final Object data;

    public PaymentEvent(Object type, Object data) {
        this.type = type;
        this.data = data;
    }
}

package topup;

/**
 * One thing the top-up screen's presenter is told to show, with the value that goes with it.
 */
public final class PaymentEvent extends framework.Event {
    public PaymentEvent(PaymentEventType type, Object data) {
        super(type, data);
    }
}

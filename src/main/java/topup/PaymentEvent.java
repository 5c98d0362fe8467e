package topup;

/**
 * One thing the top-up screen's presenter is told to show (an app.events.TopUpAction), with the
 * value that goes with it: the message the top-up presenter's commands are sent as.
 */
public final class PaymentEvent extends framework.Event {
    public PaymentEvent(Enum type, Object data) {
        super(type, data);
    }
}

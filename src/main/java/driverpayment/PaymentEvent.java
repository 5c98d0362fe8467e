package driverpayment;

/**
 * One thing the driver payment screen is told to show (type), with the value that goes with it.
 */
public final class PaymentEvent extends common.BaseEvent {
    public final Enum type;
    public final Object data;

    public PaymentEvent(PaymentEventType type, Object data) {
        super(type, data);
        this.type = type;
        this.data = data;
    }
}

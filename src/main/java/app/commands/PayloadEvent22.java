package app.commands;


/**
 * A screen command whose value is the payload the screen shows.
 */
public final class PayloadEvent22 extends DriverEvent {
    /** As the home screen's order-cancelled message: how the order was to be served, and its nearest and fixed amounts (null when none). */
    public app.model2.VisitType visitType;
    public payments.LocationRequest nearestTime;
    public payments.LocationRequest fixedTime;

    public PayloadEvent22(Enum<?> event, Object payload) {
        super(event, payload);
    }
}

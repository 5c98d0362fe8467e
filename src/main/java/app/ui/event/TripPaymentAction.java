package app.ui.event;

/**
 * What the user did on the TripPayment screen.
 */
public enum TripPaymentAction {
}

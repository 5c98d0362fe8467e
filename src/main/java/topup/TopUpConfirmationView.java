package topup;

/**
 * Marker for the screen on which a wallet top-up is confirmed.
 */
public interface TopUpConfirmationView {
}

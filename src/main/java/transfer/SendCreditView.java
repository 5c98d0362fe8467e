package transfer;

/**
 * Marker for the screen that sends wallet credit to another driver.
 */
public interface SendCreditView {
}

package broadcast;

/**
 * Callback a receiver hands what it receives to.
 */
public interface ReceiverCallback {
}

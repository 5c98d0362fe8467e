package callbacks;

/**
 * Runs once when a countdown reaches zero.
 */
public interface TimerCallback extends Runnable {
}

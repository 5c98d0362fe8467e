package containers;

/**
 * A message kept for the session that may still be waiting for its data.
 */
public interface MessageWrapper {
    /** The message has everything it needs. */
    boolean isReady();
}

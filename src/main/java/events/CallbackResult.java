package events;

/** The result handed to a ResultCallback. */
public interface CallbackResult {
    Object get();
}

package app.model2;

/**
 * A new value for a list or screen.
 */
public final class UpdateEvent {
    public final Object value;

    public UpdateEvent(Object value) {
        this.value = value;
    }
}

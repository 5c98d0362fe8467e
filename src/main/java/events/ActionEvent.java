package events;

/**
 * An action of a screen with its payload.
 */
public final class ActionEvent {
    public final Object type;
    public final Object payload;

    public ActionEvent(Object type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}

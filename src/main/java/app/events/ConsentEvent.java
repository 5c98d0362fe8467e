package app.events;

/**
 * A command for the consent screen (a ConsentAction and its value).
 */
public final class ConsentEvent extends presentation.ViewEvent {
    public ConsentEvent(Enum type, Object obj) {
        super(type, obj);
    }
}

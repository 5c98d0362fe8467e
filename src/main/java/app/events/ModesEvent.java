package app.events;

/**
 * A command for the mode selection screen (a ModesAction and its value).
 */
public final class ModesEvent extends presentation.ViewEvent {
    public ModesEvent(Enum type, Object obj) {
        super(type, obj);
    }
}

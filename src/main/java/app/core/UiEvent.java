package app.core;

/**
 * An event a screen sends to its event-dispatching presenter: its kind (a constant of the screen's
 * event type enum) and the value that goes with it.
 */
public class UiEvent extends app.ui.UiEvent {
    public final Enum kind;

    public UiEvent(Enum kind, Object value) {
        super(kind, value);
        this.kind = kind;
    }
}

package app.commands;

/**
 * A state message for the list screen of ScreenPresenter 16 (ListEventKind): its kind and the value
 * that goes with it.
 */
public class SharedEventHolder extends app.base.Command {
    public SharedEventHolder(Enum kind, Object payload) {
        super(kind, payload);
    }
}

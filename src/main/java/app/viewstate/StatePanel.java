package app.viewstate;

import java.util.function.Function;

/**
 * Binding of a tappable panel of a screen state (a button, a status line): its text, whether it is
 * active, and notifiers that enable or show it.
 */
public class StatePanel extends state.StateView {
    public final Notifier enabledNotifier = new Notifier(value -> setEnabled((Boolean) value));
    public final Notifier visibleNotifier = new Notifier(value -> setVisible((Boolean) value));
    /** Whether the panel shows as active (highlighted). */
    public boolean active;

    public StatePanel(Object owner, Function extractor) {
        super(owner, extractor);
    }

    public void setText(String text) {
        setValue(text);
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}

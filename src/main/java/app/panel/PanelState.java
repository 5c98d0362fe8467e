package app.panel;

/**
 * The state of a panel: what it currently shows (null while nothing).
 */
public final class PanelState {
    public Object current;
}

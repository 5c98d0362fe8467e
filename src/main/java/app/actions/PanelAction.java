package app.actions;

/**
 * Actions of a panel screen: leaving it.
 */
public enum PanelAction {
    EXIT
}

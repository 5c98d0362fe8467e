package app.actions;

/**
 * Actions of the top-up details screen: leaving it.
 */
public enum TopUpDetailAction {
    EXIT
}

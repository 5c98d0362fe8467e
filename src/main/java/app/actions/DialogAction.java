package app.actions;

/**
 * Actions of a dialog screen: leaving it.
 */
public enum DialogAction {
    EXIT
}

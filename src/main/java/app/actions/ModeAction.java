package app.actions;

/**
 * Actions of the mode choice screen: leaving, or picking a mode.
 */
public enum ModeAction {
    EXIT,
    SELECT_MODE
}

package app.actions;

/**
 * Actions of a screen with one action button: leaving, or pressing the action.
 */
public enum ActionScreenAction {
    EXIT,
    ACTION
}

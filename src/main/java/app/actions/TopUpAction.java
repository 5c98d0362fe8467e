package app.actions;

/**
 * Actions of the top-up method screen: leaving, or picking a method.
 */
public enum TopUpAction {
    EXIT,
    SELECT_TOP_UP_METHOD
}

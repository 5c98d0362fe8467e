package app.viewstate;

/**
 * State of an action of a list screen.
 */
public class ActionStateView {
}

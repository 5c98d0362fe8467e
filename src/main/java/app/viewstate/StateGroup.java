package app.viewstate;

/**
 * Binding of a group of views of a screen state.
 */
public class StateGroup {
}

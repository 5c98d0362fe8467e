package app.widgets;

/**
 * Binding of one widget of a screen state.
 */
public class StateView {
}

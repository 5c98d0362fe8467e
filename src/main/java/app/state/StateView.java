package app.state;

/**
 * Binding of one view of a screen state.
 */
public class StateView extends state.StateView {
}

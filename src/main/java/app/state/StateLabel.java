package app.state;

/**
 * Binding of a label of a screen state.
 */
public class StateLabel extends StateView {
}

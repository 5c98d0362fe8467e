package app.state;

/**
 * Binding of a field of a screen state.
 */
public class StateField extends StateView {
}

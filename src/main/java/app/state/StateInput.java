package app.state;

/**
 * Binding of an input of a screen state.
 */
public class StateInput extends StateView {
}

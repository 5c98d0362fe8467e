package app.state;

/**
 * Binding of one item view of a screen state.
 */
public class StateItem extends StateView {
}

package app.viewstate;

/**
 * Binding of one view of a screen state.
 */
public class StateView extends state.StateView {
}

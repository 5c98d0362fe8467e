package statebinding;

/**
 * Binding of one view of a screen state.
 */
public class StateView {
}

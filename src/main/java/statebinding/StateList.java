package statebinding;

/**
 * Binding of a list of rows of a screen state.
 */
public class StateList {
}

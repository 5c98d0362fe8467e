package statebinding;

/**
 * Binding of a toggle of a screen state.
 */
public class StateToggle {
}

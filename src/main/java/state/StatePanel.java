package state;

/**
 * A panel of a screen state.
 */
public class StatePanel {
}

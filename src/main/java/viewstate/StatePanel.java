package viewstate;

/**
 * Binding of a panel of a screen state.
 */
public class StatePanel {
}

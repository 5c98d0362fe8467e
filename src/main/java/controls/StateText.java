package controls;

/**
 * Binding of one control of a screen state.
 */
public class StateText extends StateView {
}

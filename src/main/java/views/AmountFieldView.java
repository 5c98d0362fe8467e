package views;

/**
 * A bound amount input field of a screen state.
 */
public class AmountFieldView {
}

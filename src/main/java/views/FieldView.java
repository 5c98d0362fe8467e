package views;

/**
 * A bound input or button field of a screen state.
 */
public class FieldView {
}

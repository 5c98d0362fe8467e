package screen;

/**
 * Binding of a text field of a screen state.
 */
public class TextFieldView {
}

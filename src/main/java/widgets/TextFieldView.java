package widgets;

/**
 * Binding of a text input widget of a screen state.
 */
public class TextFieldView {
}

package app.fields;

/**
 * State of a text field of a form.
 */
public class TextFieldView extends StateView {
}

package app.fields;

/**
 * State of an input field of a form.
 */
public class InputField extends StateView {
}

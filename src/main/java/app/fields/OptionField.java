package app.fields;

/**
 * State of an option field of a form.
 */
public class OptionField extends StateView {
}

package widgets;

/**
 * Binding of a text input widget of a screen state: a ui.TextFieldView, with the helper text shown
 * under it and its error under the name the compose screen sets it by.
 */
public class TextFieldView extends ui.TextFieldView {
    /** The hint shown under the field; null when none. */
    public String helperText;

    public void setHelperText(String text) {
        helperText = text;
    }

    /** Shows the error under the field; null clears it. */
    public void setErrorText(String text) {
        showError(text);
    }
}

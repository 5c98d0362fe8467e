package widget;

/**
 * State of a text field of a form: whether it can be edited.
 */
public class TextFieldView {
    public boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

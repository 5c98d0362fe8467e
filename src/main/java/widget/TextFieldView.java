package widget;

/**
 * State of a text field of a form: whether it can be edited, the hint it shows while empty and the
 * longest text it takes (0 for no limit).
 */
public class TextFieldView {
    public boolean enabled = true;
    public String hint;
    public int maxLength;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }
}

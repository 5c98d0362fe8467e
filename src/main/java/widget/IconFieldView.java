package widget;

/**
 * State of a field shown with an icon of a form: whether it can be edited.
 */
public class IconFieldView {
    public boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

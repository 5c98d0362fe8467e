package widget;

/**
 * State of an options field of a form: whether it can be edited.
 */
public class OptionsState {
    public boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

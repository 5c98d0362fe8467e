package ui.contract;

/**
 * A view binding a presenter drives: its value, visibility, enabled state and click action.
 */
public interface Bindable {
    void setAction(Runnable action);

    void setEnabled(boolean enabled);

    void setValue(Object value);

    void setVisible(boolean visible);
}

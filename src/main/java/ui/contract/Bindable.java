package ui.contract;

/**
 * A view binding a presenter drives: its value, visibility, enabled state and click action.
 */
public interface Bindable extends uicontract.ValueView {
    void setAction(Runnable action);

    void setEnabled(boolean enabled);

    void setVisible(boolean visible);
}

package uicontract;

/**
 * Shows, hides, enables or disables a part of a view.
 */
public interface VisibilityControl {
    void setEnabled(boolean enabled);

    void setVisible(boolean visible);

    /** A control that shows no label keeps none. */
    default void setLabel(String label) {
    }
}

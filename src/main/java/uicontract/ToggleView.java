package uicontract;

/**
 * A view that is toggled on or off.
 */
public interface ToggleView {
    void setToggled(Boolean toggled);
}

package uicontract;

/**
 * Shows a status level.
 */
public interface StatusView {
    void setStatus(StatusLevel level);
}

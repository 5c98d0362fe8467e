package actions;

/**
 * What the service-selection screen reports to its presenter.
 */
public enum ServiceSelectionAction {
    EXIT,
    SAVE
}

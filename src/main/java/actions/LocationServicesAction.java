package actions;

/**
 * What the location-services screen reports to its presenter.
 */
public enum LocationServicesAction {
    PRIMARY_ACTION,
    EXIT,
    CONFIRM_LOCATION_POLICY
}

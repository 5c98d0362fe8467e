package app.commands;

/**
 * The commands of the location-services screen (the location services screen reads them as
 * LocationServicesEventType and dispatches on their order): the declaration order sets the
 * ordinal() and the order of values().
 */
public enum LocationCommand {
    SHOW_INFO,
    SHOW_LOCATION_POLICY,
    TURN_ON_LOCATION_SERVICE,
}

package app.commands;

/**
 * The declaration order sets the ordinal() and the order of values().
 */
public enum LocationCommand {
    SHOW_INFO,
    SHOW_LOCATION_POLICY,
    TURN_ON_LOCATION_SERVICE,
}

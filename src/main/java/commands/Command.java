package commands;

/**
 * The commands a controller applies in handleEvent, dispatched by ordinal (the working radius
 * screen's: the radius shown, and whether it can be increased and decreased further).
 */
public enum Command {
    SHOW_WORKING_RADIUS,
    SET_INCREASE_ENABLED,
    SET_DECREASE_ENABLED,
}

package app.events;

/**
 * Commands of the mode selection screen: show the modes to choose from.
 */
public enum ModesAction {
    SHOW_MODES
}

package actions;

/**
 * What a sign-in step asks its screen to show; each goes out with its data as an event.
 */
public enum ScreenAction {
    SET_TEXTS,
    SHOW_DEMO_IMAGE,
    SHOW_UPDATE_AVAILABLE_SWITCH,
    SHOW_OPERATIONS,
    SHOW_PROGRESS
}

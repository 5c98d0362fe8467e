package events;

/**
 * Actions of the app update flow: an update is available and its prompt is to be shown.
 */
public enum AppUpdateAction {
    AVAILABLE_SHOW_APP_UPDATE
}

package actions;

/**
 * What a sign-in controller asks its screen to do; each goes out with its data as an event.
 */
public enum ControllerAction {
    SET_CODE,
    SET_MESSAGE,
    NOTIFY_CODE_ALREADY_SENT,
    SHOW_WEB_PAGE,
    REQUEST_CONFIRM_MERGE,
    REQUEST_MERGE_PASSWORD,
    REQUEST_CURRENT_PASSWORD,
    NOTIFY_PROFILES_CONFLICT,
    SHOW_PROFILE_ERROR,
    /** What the server refused (a session.ConnectionState or a VerificationError); the screen stays for another try. */
    SHOW_ERROR
}

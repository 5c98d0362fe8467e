package app.account.event;

/** Actions of the profile screen. */
public enum ProfileAction {
    SAVE,
    GOTO_APP_SETTINGS,
    OBTAIN_IMAGE,
    LOGOUT_CONFIRMED,
    DELETE_CURRENT_AVATAR,
}

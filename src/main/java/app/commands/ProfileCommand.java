package app.commands;

/**
 * Commands the driver profile screen's presenter sends to its view.
 */
public enum ProfileCommand {
    ALLOW_EDIT,
    SET_LICENSE,
    SET_FULL_NAME,
    SET_PROFILE_IMAGE,
    SHOW_EDIT_IMAGE_OPTIONS,
    OBTAIN_IMAGE,
    SHOW_PERMISSION_DECLINED,
    SHOW_LOAD_IMAGE_ERROR,
    SHOW_LICENSE_REQUIRED_ERROR,
    SHOW_UPDATE_ACCOUNT_ERROR,
    SHOW_UPDATE_ACCOUNT_CONNECTION_ERROR,
}

package app.commands;

/**
 * Commands the driver profile screen's presenter sends to its view, in the order the screen
 * (ScreenPresenter 14, its PaymentKind) reads them by.
 */
public enum ProfileCommand implements PaymentKind {
    ALLOW_EDIT,
    SET_PROFILE_IMAGE,
    SET_FULL_NAME,
    SET_LICENSE,
    SHOW_EDIT_IMAGE_OPTIONS,
    OBTAIN_IMAGE,
    SHOW_PERMISSION_DECLINED,
    SHOW_LICENSE_REQUIRED_ERROR,
    SHOW_UPDATE_ACCOUNT_ERROR,
    SHOW_LOAD_IMAGE_ERROR,
    SHOW_UPDATE_ACCOUNT_CONNECTION_ERROR,
}

package app.commands;

/**
 * The state messages of the profile edit screen, by ordinal.
 */
public enum PaymentKind {
    SHOW_PROGRESS,
    SET_PROFILE_IMAGE,
    SET_FULL_NAME,
    SET_LICENSE,
    SHOW_EDIT_IMAGE_OPTIONS,
    OBTAIN_IMAGE,
    SHOW_PERMISSION_DECLINED,
    SHOW_LICENSE_REQUIRED_ERROR,
    SHOW_VERIFICATION_ERROR,
    CONFIRM_LICENSE,
    SHOW_LICENSE_ERROR,
}

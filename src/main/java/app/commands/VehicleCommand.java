package app.commands;

/**
 * The declaration order sets the ordinal() and the order of values(): the vehicle screen
 * (app.driver.profile.VehicleInfoPresenter) applies each command by its ordinal.
 */
public enum VehicleCommand {
    SET_EDIT_MODE,
    SHOW_PROGRESS,
    SHOW_VEHICLE_IMAGE,
    SHOW_VEHICLE_IMAGE_REQUIRED,
    SHOW_PHOTO_INSTRUCTIONS,
    OBTAIN_IMAGE,
    SHOW_PERMISSION_DECLINED,
    SHOW_VEHICLE_INFO,
    SHOW_UPDATE_ACCOUNT_CONNECTION_ERROR,
    SHOW_EDIT_IMAGE_OPTIONS,
    SHOW_INPUT_ERROR,
    SHOW_INVALID_MODEL_ERROR,
    SHOW_PASSENGER_NUMBER_ERROR,
    SHOW_UPDATE_ACCOUNT_ERROR,
    NOTIFY_IMAGE_REQUIRED,
    SHOW_LOAD_IMAGE_ERROR,
    SHOW_HELP,
}

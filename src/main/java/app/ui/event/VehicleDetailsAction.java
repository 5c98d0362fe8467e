package app.ui.event;

/** Actions for the vehicle details.
 */
public enum VehicleDetailsAction {

    /** Exit the vehicle details.
     */
    EXIT,

    /** Confirm.
     */
    CONFIRM,

    /** Edit the image.
     */
    EDIT_IMAGE,

    /** Obtain an image.
     */
    OBTAIN_IMAGE,

    /** Delete the image.
     */
    DELETE_IMAGE,

    /** Confirm the photo instructions.
     */
    CONFIRM_PHOTO_INSTRUCTIONS,

    /** The vehicle model changed.
     */
    MODEL_CHANGED,

    /** The vehicle color changed.
     */
    COLOR_CHANGED,

    /** The vehicle year changed.
     */
    YEAR_CHANGED,

    /** The vehicle plate number changed.
     */
    PLATE_NUMBER_CHANGED,

    /** The vehicle label changed.
     */
    LABEL_CHANGED,

    /** The vehicle passenger number changed.
     */
    PASSENGER_NUMBER_CHANGED,

    /** The vehicle options changed.
     */
    OPTIONS_CHANGED,

    /** Go to application settings.
     */
    GOTO_APP_SETTINGS,

    /** Request help.
     */
    REQUEST_HELP,

    /** Close the page without saving.
     */
    CLOSE,
}

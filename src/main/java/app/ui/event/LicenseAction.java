package app.ui.event;

/** Actions for the license dialog.
 */
public enum LicenseAction {

    /** The license changed.
     */
    LICENSE_CHANGED,

    /** Confirm the photo instructions.
     */
    CONFIRM_PHOTO_INSTRUCTIONS,

    /** Request help.
     */
    REQUEST_HELP,
}

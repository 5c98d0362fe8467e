package app.ui.event;

/** Actions for the profile edit page.
 */
public enum ProfileEditAction {

    /** The license changed.
     */
    LICENSE_CHANGED,

    /** The name changed.
     */
    NAME_CHANGED,

    /** Edit the image.
     */
    EDIT_IMAGE,

    /** Obtain an image.
     */
    OBTAIN_IMAGE,

    /** Delete the image.
     */
    DELETE_IMAGE,

    /** Go to application settings.
     */
    GOTO_APP_SETTINGS,

    /** Saves changes made.
     */
    SAVE,

    /** Exit the edit profile.
     */
    EXIT,

    /** Close the page without saving.
     */
    CLOSE,
}

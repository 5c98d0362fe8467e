package app.ui.event;

/** Actions for the time check page.
 *
 */
public enum TimeCheckAction {

    /** Attempt to verify the time.
     */
    VERIFY_TIME,

    /** Open the time settings.
     */
    OPEN_TIME_SETTINGS,
}

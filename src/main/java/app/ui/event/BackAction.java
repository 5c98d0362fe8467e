package app.ui.event;

/** Actions for the back page.
 */
public enum BackAction {

    /** Go back.
     */
    EXIT,
}

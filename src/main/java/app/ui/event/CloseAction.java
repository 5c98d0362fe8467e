package app.ui.event;

/** Actions for the close dialog.
 */
public enum CloseAction {

    /** Exit the close dialog.
     */
    EXIT,
}

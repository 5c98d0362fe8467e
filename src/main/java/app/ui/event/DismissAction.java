package app.ui.event;

/** Actions for the dismiss dialog.
 */
public enum DismissAction {

    /** Exit the dismiss dialog.
     */
    EXIT,
}

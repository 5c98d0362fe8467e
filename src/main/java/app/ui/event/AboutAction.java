package app.ui.event;

/** Actions for the about page.
 *
 */
public enum AboutAction {

    /** Notify the ViewModel that the user exited.
     */
    EXIT,

    /** Open the about page.
     */
    OPEN_ABOUT_PAGE,
}

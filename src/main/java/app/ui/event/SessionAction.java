package app.ui.event;

/** Lists all session related actions.
 */
public enum SessionAction {

    /** Exit the page.
     */
    EXIT,

    /** Log out.
     */
    LOGOUT,

    /** Confirm.
     */
    CONFIRM,

    /** Contact support.
     */
    CONTACT,
}

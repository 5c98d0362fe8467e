package app.ui.event;

/** Actions for the account settings page.
 *
 */
public enum AccountSettingsAction {

    /** Notify the ViewModel that the page requested to be exited.
     */
    EXIT,

    /** Notify the ViewModel that the logout was confirmed.
     */
    LOGOUT_CONFIRMED,

    /** Notify the ViewModel that the account deletion was confirmed.
     */
    CONFIRM_DELETE_ACCOUNT,

    /** User selected a profile item.
     */
    SELECT_PROFILE_ITEM,
}

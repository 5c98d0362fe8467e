package app.ui.event;

/** Lists all recipient search related actions.
 */
public enum RecipientSearchAction {

    /** Exit the page.
     */
    EXIT,

    /** Change the recipient search type selection.
     */
    CHANGE_SEARCH_TYPE,

    /** Set the recipient search type.
     */
    SET_SEARCH_TYPE,

    /** Dismiss setting the recipient search type.
     */
    DISMISS_SET_SEARCH_TYPE,

    /** Change the recipient search query.
     */
    CHANGE_SEARCH_QUERY,

    /** Set the phone from contacts.
     */
    SET_PHONE_FROM_CONTACTS,

    /** Select a recipient.
     */
    SELECT_RECIPIENT,
}

package app.ui.event;

/** Actions for the approval required dialog.
 *
 */
public enum ApprovalRequiredAction {

    /** Notify the ViewModel that the user confirmed the approval required
     *  message.
     */
    CONFIRM_APPROVAL_REQUIRED,
}

package app.ui.event;

/** Actions for the approval gate page.
 *
 */
public enum ApprovalGateAction {

    /** Notify the ViewModel that the user confirmed the approval
     *  requirement message.
     */
    CONFIRM_APPROVAL_REQUIRED,
}

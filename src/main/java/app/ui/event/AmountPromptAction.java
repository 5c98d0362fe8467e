package app.ui.event;

/** Actions for the amount prompt dialog.
 *
 */
public enum AmountPromptAction {

    /** Notify the ViewModel that the dialog requested to be exited.
     */
    EXIT,

    /** Notify the ViewModel that the user requested to change an amount.
     */
    CHANGE_AMOUNT,

    /** Confirm the entered amount.
     */
    CONFIRM,
}

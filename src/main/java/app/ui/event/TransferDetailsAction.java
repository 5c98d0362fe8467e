package app.ui.event;

/** Lists all transfer details related actions.
 */
public enum TransferDetailsAction {

    /** Exit the page.
     */
    EXIT,

    /** Change the amount.
     */
    CHANGE_AMOUNT,

    /** Change the notes.
     */
    CHANGE_NOTES,

    /** Send the transfer.
     */
    SEND,

    /** Confirm the successful transfer.
     */
    CONFIRM_SUCCESS,
}

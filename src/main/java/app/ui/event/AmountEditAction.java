package app.ui.event;

/** Actions for the amount edit dialog.
 */
public enum AmountEditAction {

    /** Exit the amount edit dialog.
     */
    EXIT,

    /** Change the amount.
     */
    CHANGE_AMOUNT,

    /** Finish editing the amount.
     */
    DONE,
}

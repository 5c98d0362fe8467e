package app.ui.event;

/** Actions for the wallet page.
 *
 */
public enum WalletAction {

    /** Notify the ViewModel that the user exited.
     */
    EXIT,

    /** Notify the ViewModel that the user wants to top up.
     */
    TOP_UP,

    /** Notify the ViewModel that the user wants to transfer credit.
     */
    TRANSFER,

    /** Notify the ViewModel that the user selected a wallet item.
     */
    SELECT_ITEM,

    /** Notify the ViewModel to close wallet payment processing dialog.
     */
    CLOSE_WALLET_PAYMENT_PROCESSING_DIALOG,
}

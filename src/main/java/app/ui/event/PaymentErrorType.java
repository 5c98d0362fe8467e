package app.ui.event;

/** Type of payment error.
 *
 */
public enum PaymentErrorType {

    /** The user has no funds.
     */
    NO_FUNDS,

    /** Wrong total amount.
     */
    WRONG_TOTAL,
}

package app.ui.event;

/** Lists all payment summary related actions.
 */
public enum PaymentSummaryAction {

    /** Show the extended details.
     */
    SHOW_EXTENDED_DETAILS,

    /** Selected total amount.
     */
    SELECT_TOTAL_AMOUNT,

    /** Selected extra amount to be added to the payment.
     */
    SELECT_EXTRA_AMOUNT,

    /** Confirm total amount.
     */
    CONFIRM_TOTAL,

    /** Request to report an issue.
     */
    REPORT_ISSUE,

    /** Exit the page.
     */
    EXIT,

    /** Action of confirming cash payment.
     */
    CONFIRM_CASH_PAYMENT,

    /** Action of confirming payment through payment terminal.
     */
    CONFIRM_TERMINAL_PAYMENT,

    /** Action of registering a report.
     */
    REPORT,

    /** Trigger payment without change.
     */
    PAYMENT_WITHOUT_CHANGE,

    /** Trigger payment with change.
     */
    PAYMENT_WITH_CHANGE,
}

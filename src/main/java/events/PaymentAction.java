package events;

/**
 * What the driver did on the payment screen, in the order the presenter handles them.
 */
public enum PaymentAction {
    TOGGLE_DETAILS,
    EDIT_TOTAL,
    EDIT_EXTRA_COST,
    CONFIRM_TOTAL,
    SHOW_REPORT,
    CLOSE,
    PAY_CASH,
    PAY_TERMINAL,
    REPORT_ISSUE,
    PAY_CASH_NO_CHANGE,
    GIVE_CHANGE
}

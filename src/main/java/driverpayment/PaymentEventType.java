package driverpayment;

/**
 * What the driver payment screen is told to show, in the order PaymentPresenter dispatches on
 * (by ordinal): the notice, loading, the extra amount switch text, the extra amount, the typed
 * amount, the cash option, the extra amount selection, the total amount, whether the total shows,
 * the report rows, whether confirm shows, whether cards are available, whether details show, the
 * details switch, the payment kind, busy mode, the payment methods, the payment state and the
 * completion, reminder and notice dialogs.
 */
public enum PaymentEventType {
    NOTICE,
    LOADING,
    EXTRA_AMOUNT_ENABLED,
    EXTRA_AMOUNT,
    TYPED_AMOUNT,
    CASH_OPTION,
    EXTRA_AMOUNT_SELECTED,
    TOTAL_AMOUNT,
    TOTAL_AMOUNT_SHOWN,
    DETAILS,
    CONFIRM_SHOWN,
    HAS_CARDS,
    DETAILS_SHOWN,
    DETAILS_EXPANDED,
    PAYMENT_KIND,
    BUSY,
    PAYMENT_METHODS,
    PAYMENT_STATE,
    COMPLETION_DIALOG,
    REMINDER_DIALOG,
    NOTICE_DIALOG
}

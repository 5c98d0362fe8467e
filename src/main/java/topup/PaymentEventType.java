package topup;

/**
 * What the top-up screen's presenter is told to show, in the order it dispatches on: the saved
 * card (or none), no payment account, the payment method, the currency, whether the screen closes
 * with a cross, the amount, the minimum and maximum amount notices, the notice snackbar, the
 * discount, whether continue is enabled, a PIX account, a pending payment, a Fawry account, a
 * SmartRahal account, the leave dialog, the code-input dialog and the ready label.
 */
public enum PaymentEventType {
    SAVED_CARD,
    NO_PAYMENT_ACCOUNT,
    PAYMENT_METHOD,
    CURRENCY,
    CLOSABLE,
    AMOUNT,
    MIN_AMOUNT,
    NOTICE,
    MAX_AMOUNT,
    DISCOUNT,
    CONTINUE_ENABLED,
    PIX_ACCOUNT,
    PENDING_PAYMENT,
    FAWRY_ACCOUNT,
    SMARTRAHAL_ACCOUNT,
    LEAVE_DIALOG,
    CODE_INPUT,
    READY
}

package actions;

/**
 * What the top-up screen's views report to its presenter.
 */
public enum PaymentAction {
    EXIT,
    CHANGE_PAYMENT_ACCOUNT,
    CHANGE_VALUE,
    CONTINUE,
}

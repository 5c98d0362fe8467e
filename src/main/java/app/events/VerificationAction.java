/*
 * Verification updates: the code, enabling confirm, a wrong-code notice, exit, the filter and
 * transaction details.
 */
package app.events;

public enum VerificationAction {
    SET_VERIFICATION_CODE,
    ALLOW_CONFIRM,
    SHOW_WRONG_VERIFICATION_CODE,
    EXIT,
    SET_FILTER,
    SHOW_TRANSACTION_DETAILS
}

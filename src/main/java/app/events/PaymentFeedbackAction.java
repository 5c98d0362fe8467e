/*
 * Feedback steps after a payment: status, rating, improvement options and a thank-you dialog.
 */
package app.events;

public enum PaymentFeedbackAction {
    SHOW_PAYMENT_STATUS,
    SHOW_RATING,
    SHOW_IMPROVE_OPTIONS,
    SHOW_THANK_YOU_DIALOG
}

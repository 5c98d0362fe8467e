package app.ui.event;

/** Lists all payment method related actions.
 */
public enum PaymentMethodAction {

    /** Exit the page.
     */
    EXIT,

    /** Exit after confirming that the offer was disposed.
     */
    EXIT_WITH_OFFER_DISPOSED_CONFIRM,

    /** Select a custom payment method.
     */
    CUSTOM,

    /** Add credit card.
     */
    ADD_CREDIT_CARD,

    /** Cancelled adding credit card.
     */
    ADD_CREDIT_CARD_CANCELLED,

    /** Report that the user interacted with the app.
     */
    USER_INTERACTED_WITH_APP,

    /** Delete a credit card.
     */
    DELETE_CREDIT_CARD,
}

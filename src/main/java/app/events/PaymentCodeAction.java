/*
 * Payment code updates: action type, enabling, timer start, the code and the API payment type.
 */
package app.events;

public enum PaymentCodeAction {
    SET_ACTION_TYPE,
    ENABLE_ACTION,
    START_TIMER,
    SET_CODE,
    SET_API_PAYMENT_TYPE
}

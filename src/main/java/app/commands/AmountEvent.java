/*
 * Event keys for setting an amount's type, its currency and its value.
 */
package app.commands;

public enum AmountEvent {
    SET_TYPE,
    SET_CURRENCY,
    SET_AMOUNT,
}

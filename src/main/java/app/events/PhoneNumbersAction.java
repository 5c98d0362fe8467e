/*
 * Phone number updates: the main number, a secondary number and starting a timer.
 */
package app.events;

public enum PhoneNumbersAction {
    SET_MAIN_NUMBER,
    SET_SECONDARY_NUMBER,
    START_TIMER
}

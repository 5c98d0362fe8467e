/*
 * Date picker updates: set the allowed bounds or set the chosen date.
 */
package app.events;

public enum DatePickerAction {
    SET_DATE_BOUNDS,
    SET_DATE
}

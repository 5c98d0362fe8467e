/*
 * Holds one SET_ITEMS key, which can be used wherever a ShiftEvent is expected.
 */
package app.commands;

public enum ItemsEvent implements ShiftEvent {
    SET_ITEMS,
}

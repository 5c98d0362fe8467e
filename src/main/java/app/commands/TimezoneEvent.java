/*
 * Two event keys: TIMEZONE on its own, and TIME_AND_TIMEZONE for both together.
 */
package app.commands;

public enum TimezoneEvent {
    TIMEZONE,
    TIME_AND_TIMEZONE,
}

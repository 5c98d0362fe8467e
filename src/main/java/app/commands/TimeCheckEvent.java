/*
 * Event keys for time checks: incorrect type, correct time, correct or incorrect timezone,
 * progress, and opening time settings.
 */
package app.commands;

public enum TimeCheckEvent {
    SHOW_INCORRECT_TYPE,
    SHOW_CORRECT_TIME,
    SHOW_CORRECT_TIMEZONE,
    SHOW_INCORRECT_TIMEZONE,
    SHOW_PROGRESS,
    OPEN_TIME_SETTINGS,
}

/*
 * Event keys for the contact button's active state, its visibility and its progress.
 */
package app.commands;

public enum ContactButtonEvent {
    SET_ACTIVE,
    SHOW_CONTACT_BUTTON,
    SHOW_PROGRESS,
}

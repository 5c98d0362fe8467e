/*
 * Event keys for contact search: progress, search type, phone from contacts, input focus,
 * recipients and the empty placeholder.
 */
package app.commands;

public enum ContactSearchEvent {
    SHOW_PROGRESS,
    SET_SEARCH_TYPE,
    REQUEST_SEARCH_TYPE,
    REQUEST_PHONE_FROM_CONTACTS,
    REQUEST_INPUT_FOCUS,
    SHOW_RECIPIENTS,
    SHOW_EMPTY_LIST_PLACEHOLDER,
}

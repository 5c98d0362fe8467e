/*
 * Update kinds for account editing: field values, two errors and progress.
 */
package app.events;

public enum AccountEditAction {
    SET_TITLE,
    SET_PHONE_CODE,
    SET_NATIONAL_NUMBER,
    SET_NAME,
    SET_SURNAME,
    SET_EMAIL,
    SHOW_ACCOUNT_INFO_ERROR,
    SHOW_PROGRESS,
    SHOW_ACCOUNT_EDIT_ERROR
}

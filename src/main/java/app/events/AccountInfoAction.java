/*
 * Update kinds for account info: title, phone parts, email, errors and progress.
 */
package app.events;

public enum AccountInfoAction {
    SET_TITLE,
    SET_PHONE_CODE,
    SET_NATIONAL_NUMBER,
    SET_EMAIL,
    SHOW_ACCOUNT_INFO_ERROR,
    SHOW_PROGRESS,
    SHOW_ACCOUNT_EDIT_ERROR
}

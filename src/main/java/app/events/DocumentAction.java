/*
 * Actions for a document view: toolbar and save state, the document list, options for obtaining
 * and editing images, help, logout, consent and progress.
 */
package app.events;

public enum DocumentAction {
    SHOW_BACK_AS_CROSS,
    SET_SAVE_TITLE,
    SHOW_SAVE_OPTION,
    SET_EDIT_MODE,
    SHOW_USER_ACTION,
    ENABLE_SAVE,
    SHOW_DOCUMENTS,
    SHOW_OBTAIN_IMAGE_OPTIONS,
    SHOW_EDIT_IMAGE_OPTIONS,
    SHOW_PERMISSION_DECLINED,
    OBTAIN_IMAGE,
    CONFIRM_LOGOUT,
    CUSTOM,
    SHOW_HELP,
    SHOW_PROGRESS,
    REQUEST_PERSONAL_DATA_CONSENT
}

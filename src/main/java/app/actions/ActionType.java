package app.actions;

/**
 * What a documents screen asks its presenter to do; the presenters match it by position. EXIT goes
 * back (or leaves edit mode), SET_DOCUMENT_TEXT edits a document, NEXT moves the registration on,
 * SAVE saves the documents, CUSTOM carries a dialog's answer, REQUEST_HELP opens the get-in-touch
 * screen and USER_ACTION enters edit mode (or saves while editing). The positions between them hold
 * the screen's other actions, which the presenters leave to their base (app.ui.documents.BasePresenter):
 * a confirmed logout, a document's photo shown, obtained from the camera or gallery, or removed, the
 * app's settings, and a document's row picked. The documents screen's dialogs answer with these.
 */
public enum ActionType {
    EXIT,
    LOGOUT_CONFIRMED,
    SHOW_DOCUMENT_IMAGE,
    OBTAIN_IMAGE,
    DELETE_DOCUMENT,
    GOTO_APP_SETTINGS,
    SELECT_DOCUMENT,
    ACTION_7,
    SET_DOCUMENT_TEXT,
    ACTION_9,
    ACTION_10,
    NEXT,
    SAVE,
    CUSTOM,
    REQUEST_HELP,
    ACTION_15,
    ACTION_16,
    USER_ACTION
}

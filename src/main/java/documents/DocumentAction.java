package documents;

/** Actions of the document screen. */
public enum DocumentAction {
    SHOW_DOCUMENT_IMAGE,
    OBTAIN_IMAGE,
    DELETE_DOCUMENT,
    GOTO_APP_SETTINGS,
}

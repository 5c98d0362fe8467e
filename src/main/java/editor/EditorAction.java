package editor;

/**
 * What an image editor is asked to do.
 */
public enum EditorAction {
    EDIT_IMAGE,
    SET_IMAGE,
    SET_DOCUMENT_IMAGE,
}

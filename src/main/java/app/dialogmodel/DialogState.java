package app.dialogmodel;

/**
 * The state of a dialog.
 */
public enum DialogState {
}

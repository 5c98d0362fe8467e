package app.dialog;

/** Actions of the quit dialog. */
public enum QuitDialogAction {
    EXIT,
}

package app.dialog;

/** Actions of the exit dialog. */
public enum ExitDialogAction {
    EXIT,
}

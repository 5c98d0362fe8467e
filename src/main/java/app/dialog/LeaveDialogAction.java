package app.dialog;

/** Actions of the leave dialog. */
public enum LeaveDialogAction {
    EXIT,
}

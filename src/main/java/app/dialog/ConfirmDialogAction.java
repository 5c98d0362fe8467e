package app.dialog;

/** Actions of the confirmation dialog. */
public enum ConfirmDialogAction {
    LOGOUT_CONFIRMED,
    CUSTOM,
}

package app.status;

/**
 * The tone a row's status is shown in.
 */
public enum StatusTone {
    NORMAL,
    SUCCESS,
    ERROR
}

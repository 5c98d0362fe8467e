package app.style;

/**
 * How a message is styled: plainly, as a success or as an error.
 */
public enum MessageStyle {
    NORMAL,
    SUCCESS,
    ERROR
}

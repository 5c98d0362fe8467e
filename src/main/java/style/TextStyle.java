package style;

/**
 * Style of a row's second text.
 */
public enum TextStyle {
    NORMAL,
    ERROR
}

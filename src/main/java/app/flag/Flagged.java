package app.flag;

/**
 * Tells whether a value is flagged.
 */
public interface Flagged {
    boolean test(Object value);
}

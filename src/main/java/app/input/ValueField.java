package app.input;

/**
 * A field of a screen state that shows a value.
 */
public interface ValueField {
    void setValue(Object value);
}

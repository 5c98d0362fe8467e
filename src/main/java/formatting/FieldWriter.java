package formatting;

/**
 * Writes the fields of a message as log text, name=value pairs separated by the caller.
 */
public class FieldWriter {
    public final StringBuilder builder = new StringBuilder();

    public FieldWriter append(String text) {
        builder.append(text);
        return this;
    }

    public FieldWriter appendChar(char c) {
        builder.append(c);
        return this;
    }

    /** A scalar value as its text; null is written as "null". */
    public FieldWriter appendValue(Object value) {
        builder.append(value);
        return this;
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}

package app.text;

import java.util.List;
import java.util.StringJoiner;

/**
 * Joins lists of values into one text.
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    /** The values' texts separated by ", ": [a, b] gives "a, b". */
    public static String joinToString(List list) {
        StringJoiner joiner = new StringJoiner(", ");
        for (Object value : list) {
            joiner.add(String.valueOf(value));
        }
        return joiner.toString();
    }
}

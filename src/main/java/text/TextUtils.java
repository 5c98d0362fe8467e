/*
 * Static emptiness checks for text and collections: isEmpty and isNullOrEmpty test null before
 * length or size, so null counts as empty, while isBlank defers to another helper.
 */
package text;

import java.util.Collection;

public final class TextUtils {
    private TextUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * True for null, empty or whitespace-only text.
     */
    public static boolean isBlank(CharSequence text) {
        return commonutil.TextUtils2.isBlank(text);
    }

    public static boolean isNullOrEmpty(Collection items) {
        return items == null || items.isEmpty();
    }
}

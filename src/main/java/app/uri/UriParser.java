package app.uri;

import android.net.Uri;

/**
 * Reads a uri from its text form.
 */
public final class UriParser {
    private UriParser() {
    }

    public static Uri parse(String text) {
        return Uri.parse(text);
    }
}

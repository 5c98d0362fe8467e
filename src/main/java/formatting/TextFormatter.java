package formatting;

import android.text.Html;

import app.resources.ResourceProvider;

/**
 * Formats the texts screens show.
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    /** A text with HTML markup, as styled text. */
    public static CharSequence format(String text) {
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
    }

    /** A service's title: its name, then its details in brackets when it has any. */
    public static String format(String group, String name, String details, ResourceProvider texts) {
        return details == null || details.isEmpty() ? name : name + " (" + details + ")";
    }
}

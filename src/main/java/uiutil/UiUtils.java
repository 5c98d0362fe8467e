package uiutil;

import app.icons.IconLoader;

import ui.binding.ProgressView;

/**
 * Small helpers of the view bindings.
 */
public final class UiUtils {
    private UiUtils() {
    }

    /** Shows the icon of the given name in the view. */
    public static void bindIcon(IconLoader icons, String name, ProgressView view) {
        view.setImage(icons.load(name));
    }

    /** The text followed by the value's text; a null value reads "null". */
    public static String concat(String text, Object value) {
        return text + value;
    }
}

package app.dialogs;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * A dialog that asks for a short text: its title and hint, the longest text and the pattern it
 * takes, the OK button (whose function turns the text entered into the event it gives) and an
 * optional second button.
 */
public final class InputDialog {
    public final String title;
    public final String hint;
    public final int maxLength;
    public final String pattern;
    public final String okLabel;
    public final Function onOk;
    public final String secondaryLabel;
    public final Supplier secondaryAction;

    public InputDialog(String title, String hint, int maxLength, String pattern, String okLabel, Function onOk,
            String secondaryLabel, Supplier secondaryAction) {
        this.title = title;
        this.hint = hint;
        this.maxLength = maxLength;
        this.pattern = pattern;
        this.okLabel = okLabel;
        this.onOk = onOk;
        this.secondaryLabel = secondaryLabel;
        this.secondaryAction = secondaryAction;
    }

    /** Whether the text may be entered: no longer than maxLength (when set) and matching the pattern (when set). */
    public boolean accepts(String text) {
        return (maxLength <= 0 || text.length() <= maxLength) && (pattern == null || text.matches(pattern));
    }
}

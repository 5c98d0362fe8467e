package filters;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * A dialog the user types a value in, as a dialog host shows it: its title, message and hint, the
 * buttons (each a label and the action it answers with), the longest input allowed and the pattern
 * the input must match; onResult turns the dialog's answer into the screen's result.
 */
public final class Filter {
    public final String title;
    public final String message;
    public final String hint;
    public final List<Button> buttons;
    public final int maxLength;
    public final String pattern;
    public final Function onResult;

    public Filter(String title, String message, String hint, List<Button> buttons, int maxLength, String pattern, Function onResult) {
        this.title = title;
        this.message = message;
        this.hint = hint;
        this.buttons = buttons;
        this.maxLength = maxLength;
        this.pattern = pattern;
        this.onResult = onResult;
    }

    public static final class Button {
        public final Supplier action;
        public final String label;

        public Button(Supplier action, String label) {
            this.action = action;
            this.label = label;
        }
    }
}

package core;

import android.app.Activity;

import com.lanviren.taxi.driver.R;

import java.util.function.Function;

/**
 * Selectors of the message compose screen, by kind: 4 to 6 bind the message field, the send
 * button and the message list of the screen's activity, 9 to 11 its title, back button and
 * snackbar; 7 passes the too-long signal on as the validation event's value; 8 tells whether the
 * typed text is longer than the MAX_LENGTH characters a message takes.
 */
public final class SelectorFunction implements Function {
    /** The characters a message takes. */
    public static final int MAX_LENGTH = 300;

    public final int kind;

    public SelectorFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 4:
                return new widgets.InputBinding((Activity) value, R.id.compose_recipient);
            case 5:
                return new ui.binding.ButtonView((Activity) value, R.id.compose_send);
            case 6:
                return new message.compose.MessageList((Activity) value, R.id.compose_messages);
            case 7:
                return value;
            case 8:
                return value != null && value.toString().length() > MAX_LENGTH;
            case 9:
                return new ui.binding.TextBinding((Activity) value, R.id.compose_title);
            case 10:
                return new ui.binding.ButtonView((Activity) value, R.id.compose_back);
            case 11:
                return new ui.binding.TextBinding((Activity) value, R.id.compose_snackbar);
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}

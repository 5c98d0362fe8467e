package core;

import android.app.Activity;

import com.lanviren.taxi.driver.R;

import java.util.function.Function;

/**
 * Selectors of the message compose screen, by kind: 4 to 6 pick the recipient field, the send
 * action and the message list out of the screen's activity; 7 passes the recipient-found signal on
 * as the validation event's value; 8 tells whether the typed recipient has any text.
 */
public final class SelectorFunction implements Function {
    public final int kind;

    public SelectorFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 4:
                return ((Activity) value).findViewById(R.id.compose_recipient);
            case 5:
                return ((Activity) value).findViewById(R.id.compose_send);
            case 6:
                return ((Activity) value).findViewById(R.id.compose_messages);
            case 7:
                return value;
            case 8:
                return value != null && commonutil.TextUtils2.hasText(value.toString());
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}

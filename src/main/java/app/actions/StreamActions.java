package app.actions;

import android.app.Activity;

/**
 * Filters a screen's answers (kind 26: the result codes of the summary screen): only RESULT_OK
 * goes on.
 */
public final class StreamActions implements ej.i_2 {
    public final int kind;

    public StreamActions(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return Integer.valueOf(Activity.RESULT_OK).equals(value);
    }
}

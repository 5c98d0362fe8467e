package app.time;

import java.util.function.Function;

/**
 * Turns what is typed into the time screen's number field into the value of its TIME_CHANGED
 * action (kind 0): the number as an Integer, or null while the field is empty, so that the
 * presenter keeps the set button disabled until a number is there.
 */
public final class TimeChangeListener implements Function {
    public final Object owner;
    public final int kind;

    public TimeChangeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        String text = value == null ? "" : value.toString().trim();
        return text.isEmpty() ? null : Integer.valueOf(text);
    }
}

package app.time;

import java.util.function.Function;

/**
 * Turns what is typed into the time screen's number field into the value of its TIME_CHANGED
 * action (kind 0): the number as an Integer, or null while the field is empty or holds a text its
 * pattern (the presenter's validator) refuses, so that the presenter keeps the set button disabled
 * until a number it takes is there.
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
        java.util.regex.Pattern pattern = ((TimeState) ((app.base.BaseController) owner).state()).timePicker.validator.pattern;
        return text.isEmpty() || pattern != null && !pattern.matcher(text).matches() ? null : Integer.valueOf(text);
    }
}

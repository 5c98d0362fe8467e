package app.ui.fields;

import app.signals.SignalSource;

import java.util.function.Function;

/**
 * A time input of a screen state (a text field the time is typed into, with its hint, pattern and
 * input type): the picked time is its value, and each time the user picks comes out of timeChanges.
 */
public class TimePickerField extends TextFieldView {
    public final SignalSource timeChanges = changes::subscribe;

    public TimePickerField(Object owner, Function extractor) {
        super(owner, extractor);
    }
}

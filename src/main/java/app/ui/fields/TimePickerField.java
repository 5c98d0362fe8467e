package app.ui.fields;

import app.signals.SignalSource;
import state.StateView;

import java.util.function.Function;

/**
 * A time picker of a screen state: the picked time is its value, and each time the user picks
 * comes out of timeChanges.
 */
public class TimePickerField extends StateView {
    public final SignalSource timeChanges = changes::subscribe;

    public TimePickerField(Object owner, Function extractor) {
        super(owner, extractor);
    }
}

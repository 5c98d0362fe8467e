package app.ui.bindings;

import java.util.function.Function;
import java.util.function.Supplier;

import state.StateView;

/**
 * The snackbar of a screen state: a short message shown at the bottom, either until dismissed or
 * for a number of milliseconds.
 */
public class SnackbarHost extends StateView {
    public boolean indefinite;
    public long durationMillis;

    public SnackbarHost(Object owner, Function extractor) {
        super(owner, extractor);
    }

    public void show(Supplier message, boolean indefinite, long durationMillis) {
        this.indefinite = indefinite;
        this.durationMillis = durationMillis;
        setValue(message.get());
    }

    /** Shows the message for durationMillis (show, under the name the compose screen calls). */
    public void schedule(Supplier message, boolean indefinite, long durationMillis) {
        show(message, indefinite, durationMillis);
    }
}

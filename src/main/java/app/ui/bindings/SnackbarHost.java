package app.ui.bindings;

import java.util.function.Function;
import java.util.function.Supplier;

import state.StateView;

/**
 * The snackbar of a screen state: a short message shown at the bottom, either until dismissed or
 * for a number of milliseconds; hidden until shown.
 */
public class SnackbarHost extends StateView {
    public boolean indefinite;
    public long durationMillis;

    private final app.scheduling.MainHandler handler = new app.scheduling.MainHandler();
    private final Runnable hide = () -> setVisible(false);

    public SnackbarHost(Object owner, Function extractor) {
        super(owner, extractor);
        visible = false;
    }

    public void show(Supplier message, boolean indefinite, long durationMillis) {
        this.indefinite = indefinite;
        this.durationMillis = durationMillis;
        setValue(message.get());
        setVisible(true);
        handler.removeCallbacks(hide);
        if (!indefinite) {
            handler.postDelayed(hide, durationMillis);
        }
    }

    /** Shows the message for durationMillis (show, under the name the compose screen calls). */
    public void schedule(Supplier message, boolean indefinite, long durationMillis) {
        show(message, indefinite, durationMillis);
    }
}

package app.ui.bindings;

import java.util.function.Function;
import java.util.function.Supplier;

import state.StateView;

/**
 * The progress overlay of a screen state: shown over the screen with a message, or hidden (its
 * value is the message while shown, null while hidden).
 */
public class ProgressOverlay extends StateView {
    public ProgressOverlay(Object owner, Function extractor) {
        super(owner, extractor);
        visible = false;
    }

    public void show(Supplier message) {
        setValue(message.get());
        setVisible(true);
    }

    public void hide() {
        setVisible(false);
        setValue(null);
    }
}

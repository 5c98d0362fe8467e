package app.view;

import java.util.function.Consumer;

/**
 * A text input view: its value listener, a listener of the typed text, and a redraw of its state.
 */
public interface TextInputView extends ListenableView {
    void setTextListener(Consumer listener);

    void refresh();
}

package app.view;

import java.util.function.Consumer;

/**
 * A view that reports its value changes to one listener; null removes it.
 */
public interface ListenableView {
    void setListener(Consumer listener);
}

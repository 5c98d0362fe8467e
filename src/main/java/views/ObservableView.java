package views;

import java.util.function.Consumer;

/**
 * A view that reports its value changes to one observer; null removes it.
 */
public interface ObservableView {
    void setObserver(Consumer observer);
}

package ui.contract;

import java.util.function.Consumer;

/**
 * A binding whose view reports the user's selection to a listener.
 */
public interface SelectableValue {
    void setSelectionListener(Consumer<?> consumer);
}

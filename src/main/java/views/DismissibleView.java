package views;

import java.util.function.BiConsumer;

/**
 * A view that can be dismissed: it reports each visibility change (its id, visible) to its callback.
 */
public interface DismissibleView {
    void setCallback(BiConsumer callback);
}

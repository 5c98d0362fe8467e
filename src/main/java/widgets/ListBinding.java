package widgets;

import java.util.List;
import java.util.function.Function;

/**
 * Binding of a list widget of a screen state: the items it shows, and a scroll the state asked for
 * while no view was attached (pendingScroll), applied once one is.
 */
public class ListBinding extends state.StateView {
    public items.SwipeTarget pendingScroll;

    public ListBinding(Object owner, Function extractor) {
        super(owner, extractor);
    }

    public void setItems(List items) {
        setValue(items);
    }
}

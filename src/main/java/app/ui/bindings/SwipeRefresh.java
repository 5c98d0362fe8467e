package app.ui.bindings;

import java.util.function.Function;

import state.StateView;
import state.ViewProperty;

/**
 * The pull-to-refresh of a screen state: whether it shows as refreshing, and the pulls (changes).
 */
public class SwipeRefresh extends StateView {
    public final ViewProperty refreshing = new ViewProperty();

    public SwipeRefresh(Object owner, Function extractor) {
        super(owner, extractor);
    }
}

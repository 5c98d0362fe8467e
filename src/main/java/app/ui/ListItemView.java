package app.ui;

import java.util.function.Function;

import state.StateView;

/**
 * Binding of a row-like button of a screen state: its value, its visibility and its taps.
 */
public class ListItemView extends StateView {
    public ListItemView(Object owner, Function extractor) {
        super(owner, extractor);
    }
}

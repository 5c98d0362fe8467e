package app.ui;

import java.util.function.Function;

import state.StateView;
import state.ViewProperty;

/**
 * Binding of a row-like button of a screen state: its value, its visibility and its taps, its label
 * and whether it shows a loading state.
 */
public class ListItemView extends StateView {
    public final ViewProperty label = new ViewProperty();
    public final ViewProperty loading = new ViewProperty();

    public ListItemView(Object owner, Function extractor) {
        super(owner, extractor);
    }
}

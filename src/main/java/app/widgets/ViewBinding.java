package app.widgets;

import java.util.function.Function;

/**
 * Binding of a plain view of a screen state: whether it shows.
 */
public class ViewBinding extends StateView {
    public ViewBinding(Object owner, Function extractor) {
        super(owner, extractor);
    }
}

package app.widgets;

import java.util.function.Function;

import views.Slot;

/**
 * Binding of a screen's toolbar: whether its progress indicator shows.
 */
public class ToolbarBinding extends StateView {
    public boolean indicatorShown;
    public final Slot<Boolean> indicator = new Slot<>(shown -> indicatorShown = shown);

    public ToolbarBinding(Object owner, Function extractor) {
        super(owner, extractor);
    }
}

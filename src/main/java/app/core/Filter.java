package app.core;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * A search screen: where its results come from, how each result is located, its texts and its
 * actions.
 */
public final class Filter {
    public final Object source;
    public final Function locate;
    public final String title;
    public final String hint;
    public final List<String> actionLabels;
    public final List<Supplier> actions;

    public Filter(Object source, Function locate, String title, String hint, List<String> actionLabels, List<Supplier> actions) {
        this.source = source;
        this.locate = locate;
        this.title = title;
        this.hint = hint;
        this.actionLabels = actionLabels;
        this.actions = actions;
    }
}

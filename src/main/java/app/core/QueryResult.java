package app.core;

import java.util.List;
import java.util.function.Supplier;

/**
 * A choice dialog: title, message, one action per option, and what runs when it is dismissed.
 */
public final class QueryResult {
    public final int style;
    public final String title;
    public final String message;
    public final List<String> labels;
    public final List<Supplier> actions;
    public final String dismissLabel;
    public final Supplier dismissAction;

    public QueryResult(int style, String title, String message, List<String> labels, List<Supplier> actions, String dismissLabel, Supplier dismissAction) {
        this.style = style;
        this.title = title;
        this.message = message;
        this.labels = labels;
        this.actions = actions;
        this.dismissLabel = dismissLabel;
        this.dismissAction = dismissAction;
    }
}

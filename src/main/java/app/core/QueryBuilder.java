package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

/**
 * Collects a choice dialog's options in the order they are added.
 */
public final class QueryBuilder {
    public final int style;
    public String title;
    public String message;
    private final List<String> labels = new ArrayList<>();
    private final List<Supplier> actions = new ArrayList<>();
    private String dismissLabel;
    private Supplier dismissAction;

    public QueryBuilder(int style) {
        this.style = style;
    }

    public final void addOption(Supplier action, String label) {
        actions.add(action);
        labels.add(label);
    }

    public final void setDismiss(Supplier action, String label) {
        dismissAction = action;
        dismissLabel = label;
    }

    /** The confirming button: an option, listed in the order added. */
    public final void positive(Supplier action, String label) {
        addOption(action, label);
    }

    /** The button that turns the dialog down, which dismissing it also counts as. */
    public final void negative(Supplier action, String label) {
        setDismiss(action, label);
    }

    /** A button of the dialog: an option, listed in the order added. */
    public final void addButton(Supplier action, String label) {
        addOption(action, label);
    }

    /** The dialog's main button: an option, listed in the order added. */
    public final void addPrimaryButton(Supplier action, String label) {
        positive(action, label);
    }

    public final void option(Supplier action, String label) {
        addOption(action, label);
    }

    public final QueryResult build() {
        return new QueryResult(style, title, message, Collections.unmodifiableList(new ArrayList<>(labels)),
                Collections.unmodifiableList(new ArrayList<>(actions)), dismissLabel, dismissAction);
    }
}

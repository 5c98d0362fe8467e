/*
 * Collects a search screen's source, locate function, texts and labelled actions, then builds a
 * Filter from them. Actions and labels are appended together, so each index pairs one action with
 * its label.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

public final class FilterBuilder {
    public final Object source;
    public final Function locate;
    public String title;
    public String hint;
    private final List<String> actionLabels = new ArrayList<>();
    private final List<Supplier> actions = new ArrayList<>();

    public FilterBuilder(Object source, Function locate) {
        this.source = source;
        this.locate = locate;
    }

    public final void addAction(Supplier action, String label) {
        actions.add(action);
        actionLabels.add(label);
    }

    /**
     * Copies both lists, so actions added after build never change a Filter already built.
     */
    public final Filter build() {
        return new Filter(source, locate, title, hint, Collections.unmodifiableList(new ArrayList<>(actionLabels)),
                Collections.unmodifiableList(new ArrayList<>(actions)));
    }
}

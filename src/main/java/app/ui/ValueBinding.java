package app.ui;

import java.util.function.Function;

import state.ViewProperty;

/**
 * Binding of a tappable view of a screen state: its value, its visibility and its taps, whether it
 * shows a loading state, and the description read out for it.
 */
public class ValueBinding extends viewstate.StateListener {
    public final ViewProperty loading = new ViewProperty();
    public String description;

    public ValueBinding(Object owner, Function extractor) {
        super(owner, extractor);
    }

    /** Shows the icon in the view; null shows none. */
    public void setIcon(Object icon) {
        setValue(icon);
    }

    /** Told each tap on the view. */
    public void setListener(java.util.function.Consumer<Object> listener) {
        clicks.subscribe(listener::accept);
    }

    public void setDescription(String description) {
        this.description = description;
        if (view instanceof android.view.View) {
            ((android.view.View) view).setContentDescription(description);
        }
    }
}

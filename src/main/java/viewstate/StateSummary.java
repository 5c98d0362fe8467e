package viewstate;

import java.util.function.Function;

import app.stream.EventStream;
import state.StateView;

/**
 * State of a summary of a screen component: the list it shows, and the entries picked in it.
 */
public class StateSummary extends StateView {
    /** The entries the user picks in the summary. */
    public final EventStream listener = EventStream.wrap(changes);

    public StateSummary() {
    }

    public StateSummary(Object owner, Function extractor) {
        super(owner, extractor);
    }

    /** How the list's rows are laid out; null until the screen sets one. */
    public app.ui.layout.ItemLayout layout;

    public void setLayout(app.ui.layout.ItemLayout layout) {
        this.layout = layout;
    }

    /** Shows the entries in the list: they are the summary's value. */
    public void setItems(java.util.List items) {
        setValue(items);
    }

    /** Binds the texts of the list's rows into their holders. */
    public app.ui.bind.Binder rowBinder;

    public void setListener(app.ui.bind.Binder binder) {
        this.rowBinder = binder;
    }

    /** A list of rows bound by their binder gets it with the entries, and shows them with it. */
    @Override
    public void setValue(Object value) {
        if (view instanceof app.driver.actions.SubscriptionInfo) {
            ((app.driver.actions.SubscriptionInfo) view).rowBinder = rowBinder;
        }
        super.setValue(value);
    }
}

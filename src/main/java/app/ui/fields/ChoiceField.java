package app.ui.fields;

import java.util.List;
import java.util.function.Function;

import app.signals.SignalSource;

import state.StateView;

/**
 * Binding of a list of a screen state: its items, its visibility, and the items the user picks.
 */
public class ChoiceField extends StateView {
    public final SignalSource itemClicks = changes::subscribe;
    public final SignalSource selections = changes::subscribe;
    /** Where the list is to scroll once its view is bound; null when nothing is waiting. */
    public app.list.position.TimezoneIndex pendingPosition;

    public ChoiceField(Object owner, Function extractor) {
        super(owner, extractor);
    }

    /** Hands each item the user clicks to the listener. */
    public void setOnItemClick(java.util.function.Consumer listener) {
        changes.subscribe(listener::accept);
    }

    /** Shows the items in the list: they are the field's value. */
    public void setItems(List items) {
        setValue(items);
    }

    /** A scroll asked for before the view was bound happens once it is. */
    @Override
    public void bind(Object screenView) {
        super.bind(screenView);
        if (pendingPosition != null && view instanceof app.list.ListScroller) {
            ((app.list.ListScroller) view).scrollTo(pendingPosition);
            pendingPosition = null;
        }
    }
}

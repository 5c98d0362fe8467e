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
    /** The space kept under each item of the list; null for none. */
    public graphics.Dimen spacing;
    /** How the list's rows are laid out; null until the screen sets one. */
    public app.ui.layout.ItemLayout layout;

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

    /** Keeps the given space under each item once the list's view is bound. */
    public void bindDecoration(graphics.Dimen spacing) {
        this.spacing = spacing;
    }

    /** A scroll asked for before the view was bound happens once it is. */
    @Override
    public void bind(Object screenView) {
        super.bind(screenView);
        if (view instanceof app.driver.actions.LadderView) {
            // A list that takes its taps by row gives each item tapped (itemClicks).
            ((app.driver.actions.LadderView) view).setItemClicks(changes::onNext);
        }
        if (pendingPosition != null && view instanceof app.list.ListScroller) {
            ((app.list.ListScroller) view).scrollTo(pendingPosition);
            pendingPosition = null;
        }
        if (spacing != null && view instanceof androidx.recyclerview.widget.RecyclerView) {
            final graphics.Dimen space = spacing;
            ((androidx.recyclerview.widget.RecyclerView) view).addItemDecoration(new androidx.recyclerview.widget.RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(android.graphics.Rect outRect, android.view.View row, androidx.recyclerview.widget.RecyclerView parent) {
                    outRect.bottom = space.toPixels(parent.getResources());
                }
            });
        }
    }

    /** Binds each item into its row; null until the screen sets one. */
    public Object rowBinder;

    public void setListener(Object binder) {
        this.rowBinder = binder;
    }

    public void setLayout(app.ui.layout.ItemLayout layout) {
        this.layout = layout;
    }
}

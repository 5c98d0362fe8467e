package app.stateview;

import app.list.ItemBinder;
import java.util.List;
import java.util.function.Function;
import state.StateView;
import subjects.OrderList;

/**
 * Binding of the image items of a screen state (a document's photos): the items shown (its
 * value), the binder that fills each row, the list adapter showing them once the view is bound,
 * and the events the rows send. On a list (app.driver.actions.LadderView), the items the binder
 * lets through (an app.filter.ItemFilter, asked each time the rows are bound) show a row each (layout document_row, an
 * app.identity.ui.ImageFieldHolder the binder fills), and a tapped row picks its document.
 */
public class ImageStateView extends StateView {
    public ItemBinder binder;
    /** The adapter of the list the items are shown in; null until the view is bound. */
    public Object adapter;
    public final OrderList events = new OrderList();

    public ImageStateView(Object owner, Function extractor) {
        super(owner, extractor);
    }

    public void setBinder(ItemBinder binder) {
        this.binder = binder;
    }

    public void setItems(List items) {
        setValue(items);
    }

    @Override
    public void bind(Object screenView) {
        Object list = screenView == null || extractor == null ? null : extractor.apply(screenView);
        if (list instanceof app.driver.actions.LadderView && binder != null) {
            app.driver.actions.LadderView rows = (app.driver.actions.LadderView) list;
            rows.setHolderFactory(new app.ui2.LayoutViewFactory(com.lanviren.taxi.driver.R.layout.document_row, 0, row -> new Row(row)));
            // A tapped document goes to the screen's presenter as the row's pick (ActionType.SELECT_DOCUMENT, its key).
            rows.setItemClicks(item -> {
                if (binder instanceof app.screen.ScreenBinder && ((app.screen.ScreenBinder) binder).context.actionHandler != null) {
                    ((app.screen.ScreenBinder) binder).context.actionHandler.onNext(
                            new app.actions.ActionMessage(app.actions.ActionType.SELECT_DOCUMENT, ((app.screen.ScreenItem) item).key));
                }
            });
            adapter = rows;
        }
        super.bind(screenView);
    }

    /** A row of the list: the binder fills its holder with the row's item. */
    private final class Row extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements uicontract.ValueView {
        private final app.identity.ui.ImageFieldHolder holder;

        Row(android.view.View row) {
            super(row);
            holder = new app.identity.ui.ImageFieldHolder(row);
        }

        /** An item the binder lets through shows its row; another takes no room. */
        @Override
        public void setValue(Object item) {
            boolean shown = !(binder instanceof app.filter.ItemFilter) || ((app.filter.ItemFilter) binder).test(item);
            itemView.setVisibility(shown ? android.view.View.VISIBLE : android.view.View.GONE);
            if (shown) {
                binder.bindView(item, holder);
            }
        }
    }
}

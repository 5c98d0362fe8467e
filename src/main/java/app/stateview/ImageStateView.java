package app.stateview;

import java.util.List;
import java.util.function.Function;

import app.list.ItemBinder;
import state.StateView;
import subjects.OrderList;

/**
 * Binding of the image items of a screen state (a document's photos): the items shown (its
 * value), the binder that fills each row, the list adapter showing them once the view is bound,
 * and the events the rows send.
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
}

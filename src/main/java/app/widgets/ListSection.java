package app.widgets;

import java.util.List;
import java.util.function.Function;

import subjects.OrderList;

/**
 * Binding of a titled section of a screen's list: its title (forward sets it), its rows, whether
 * it shows, and the rows the user taps.
 */
public class ListSection {
    public final Object owner;
    public final Function extractor;
    public Object title;
    public List items;
    public boolean visible = true;
    public final OrderList clicks = new OrderList();
    /** Binds the section's header rows and its item rows; the adapter rebinds with them. */
    public Object primaryBinder;
    public Object secondaryBinder;
    /** The adapter showing the rows, once the list's view has one; null before. */
    public Object adapter;

    public ListSection(Object owner, Function extractor) {
        this.owner = owner;
        this.extractor = extractor;
    }

    public void forward(Object title) {
        this.title = title;
    }

    /** The list the section shows in, once bound; null before. */
    public presentation.ListControl view;

    public void setItems(List items) {
        this.items = items;
        show();
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        show();
    }

    /**
     * Shows the section in the list its extractor picks out of the screen's view (null unbinds):
     * each group's header row, then its rows, bound by the header and item binders; a tapped row
     * is a click.
     */
    public void bind(Object screenView) {
        view = screenView == null ? null : (presentation.ListControl) extractor.apply(screenView);
        if (view != null) {
            view.setItemConsumer(holder -> {
                Object row = ((androidx.recyclerview.widget.RecyclerView.ViewHolder) holder).itemView.getTag();
                if (row instanceof app.orders.DayHeader) {
                    ((app.model2.HeaderBinder) primaryBinder).bindHeader((app.model2.Row) row, (app.model2.DeletableViewHolder) holder);
                } else {
                    ((app.list.ItemBinder) secondaryBinder).bindView(row, (app.list.BaseListener) holder);
                }
            });
            view.setItemClickListener((tapped, position) -> {
                if (!(tapped.getTag() instanceof app.orders.DayHeader)) {
                    clicks.onNext(tapped.getTag());
                }
            });
            show();
        }
    }

    private void show() {
        if (view == null) {
            return;
        }
        List<Object> rows = new java.util.ArrayList<>();
        for (Object group : items == null ? List.of() : items) {
            rows.add(((java.util.Map.Entry) group).getKey());
            rows.addAll((List) ((java.util.Map.Entry) group).getValue());
        }
        view.setItems(rows, false);
        view.setVisible(visible);
    }
}

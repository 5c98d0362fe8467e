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

    public void setItems(List items) {
        this.items = items;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}

package app.widgets;

import java.util.List;
import java.util.function.Function;

import subjects.OrderList;

/**
 * Binding of a list of a screen state: the items it shows and the items the user selects.
 */
public class ListView {
    public final Object owner;
    public final Function extractor;
    public List items;
    public final OrderList selections = new OrderList();

    public ListView(Object owner, Function extractor) {
        this.owner = owner;
        this.extractor = extractor;
    }

    /** How the list's rows are laid out; null until the screen sets one. */
    public app.ui.layout.ItemLayout layout;

    public void setLayout(app.ui.layout.ItemLayout layout) {
        this.layout = layout;
    }

    public void setItems(List items) {
        this.items = items;
    }
}

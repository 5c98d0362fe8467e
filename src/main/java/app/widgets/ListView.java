package app.widgets;

import java.util.List;
import java.util.function.Function;

import subjects.OrderList;

/**
 * Binding of a list of a screen state: the items it shows and the items the user selects. Bound,
 * it shows its items in the list its extractor picks out of the screen's view, each row bound as
 * its layout says (app.input.TaskDispatcher binds the rows of a layout's kind: 10 the job board's
 * filter chips), and a tapped row is a selection.
 */
public class ListView {
    public final Object owner;
    public final Function extractor;
    public List items;
    public final OrderList selections = new OrderList();
    /** The list the items show in, once bound; null before. */
    public app.driver.actions.LadderView view;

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
        show();
    }

    /** Shows the items in the list the extractor picks out of the screen's view (null unbinds). */
    public void bind(Object screenView) {
        view = screenView == null ? null : (app.driver.actions.LadderView) extractor.apply(screenView);
        if (view != null) {
            view.setRowBinder(layout == null ? null : new app.input.TaskDispatcher(layout.kind));
            view.setItemClicks(selections::onNext);
            show();
        }
    }

    private void show() {
        if (view != null && items != null) {
            view.setValue(items);
        }
    }
}

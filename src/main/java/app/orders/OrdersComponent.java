package app.orders;

import app.screen.BaseState;
import app.widgets.ListSection;
import app.widgets.ListView;
import app.widgets.StateHolder;
import app.widgets.StateView;
import app.widgets.ToggleView;
import app.widgets.ToolbarBinding;
import app.widgets.ViewBinding;

/**
 * Holds the orders screen views; every field stays null until OrdersPresenter.createComponent
 * assigns it.
 */
public final class OrdersComponent extends BaseState {

    public StateView offersList;
    public StateView ordersList;
    public ToggleView offerToggle;
    public ListView headerList;
    public ViewBinding emptyView;
    public StateView emptyText;
    public ListSection jobsList;
    public final StateView backButton = new StateView(this, null);
    public final ToolbarBinding toolbar = new ToolbarBinding(this, null);
    /** The orders history button's icon; the scheduled jobs screen has no view for it. */
    public final ToggleView priorityToggle = new ToggleView(this, null);

    /** A switch of the screen, bound to the view the extractor picks. */
    public ToggleView createToggle(java.util.function.Function extractor) {
        return new ToggleView(this, extractor);
    }

    public OrdersComponent(StateHolder holder) {
        super(holder);
    }
}

package app.orderdetails;

import app.core.AppContext;
import app.dispatch8.Dispatcher;
import app.orders.OrderItem;
import common.BaseEvent;
import presenter.MainPresenter;

/**
 * The details screen of one account-history item; it shows the item it is opened with and closes
 * when the driver leaves it.
 */
public class OrderDetailsPresenter extends MainPresenter {
    public final OrderItem item;

    public OrderDetailsPresenter(AppContext context, OrderItem item) {
        super(context);
        this.item = item;
    }

    @Override
    public Dispatcher createView(app.config.Config config) {
        return new Dispatcher(config) {
        };
    }

    @Override
    public void handleEvent(BaseEvent event) {
        close();
    }
}

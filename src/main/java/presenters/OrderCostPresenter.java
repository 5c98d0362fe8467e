package presenters;

import app.actions.TripAction;
import app.config.Config;
import app.core.AppContext;
import app.dispatch8.Dispatcher;
import app.events.PaymentFeedbackAction;
import app.presenter.BasePresenter;
import app.trips.TripSummary;
import app.wiring2.AppComponent;
import common.BaseEvent;
import state.OrderState;

/**
 * The payment-status screen's presenter over the active order: the finished trip's rating screen
 * (app.driver.lookup.ScreenPresenter kind 5 on RateTripActivity) shows how the trip was paid and the
 * driver's rating, 1 to 5 stars, as they pick it; done or exit closes it.
 */
public final class OrderCostPresenter extends BasePresenter {
    public final OrderState orderState;
    /** The stars the driver gave the trip; 0 until rated. */
    public int rating;

    public OrderCostPresenter(AppContext context, OrderState orderState) {
        super(context);
        this.orderState = orderState;
        actionFactory = new app.driver.list.ActionFactory(26);
    }

    @Override
    public void inject(AppComponent component) {
    }

    @Override
    public Dispatcher createView(Config config) {
        return new app.driver.lookup.ScreenPresenter(config, 5);
    }

    /** The trip as paid (paid in full, in cash, the driver's way of taking it) and the rating given so far. */
    @Override
    public void onAttach() {
        super.onAttach();
        postCommandWithData(PaymentFeedbackAction.SHOW_PAYMENT_STATUS, new TripSummary(1, java.util.List.of(payments.PaymentMethod.CASH), null));
        postCommandWithData(PaymentFeedbackAction.SHOW_RATING, rating);
    }

    @Override
    public void handleEvent(BaseEvent event) {
        if (event.action == TripAction.RATE) {
            rating = (Integer) event.payload;
            postCommandWithData(PaymentFeedbackAction.SHOW_RATING, rating);
        } else if (event.action == TripAction.DONE || event.action == TripAction.EXIT) {
            close();
        }
    }
}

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
 * (app.driver.lookup.ScreenPresenter kind 5 on RateTripActivity) shows the trip's price, how it was
 * paid and the driver's rating, 1 to 5 stars, as they pick it (the stars stay on the screen: no
 * request takes a rating); done or exit closes it.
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

    /**
     * The trip as paid (the page opens once it is paid): the ways its payment was taken (the order's
     * payment items) and its price (the order's final cost); and the rating given so far.
     */
    @Override
    public void onAttach() {
        super.onAttach();
        java.util.List<payments.PaymentMethod> paidWith = new java.util.ArrayList<>();
        java.util.List<?> items = orderState.details() == null ? null : orderState.details().paymentItems;
        for (Object item : items == null ? java.util.List.of() : items) {
            paidWith.add(summaryType(((order.PaymentItem) item).method));
        }
        postCommandWithData(PaymentFeedbackAction.SHOW_PAYMENT_STATUS, new TripSummary(1, paidWith, null, orderState.finalCost()));
        postCommandWithData(PaymentFeedbackAction.SHOW_RATING, rating);
    }

    /** An order's way of paying as the trip summary lists it. */
    private static payments.PaymentMethod summaryType(model.PaymentMethod method) {
        switch (method) {
            case CASH:
                return payments.PaymentMethod.CASH;
            case TERMINAL:
                return payments.PaymentMethod.TERMINAL;
            case WALLET:
                return payments.PaymentMethod.WALLET;
            case CORPORATE_ACCOUNT:
                return payments.PaymentMethod.CORPORATE;
            case THIRD_PARTY:
                return payments.PaymentMethod.THIRD_PARTY;
            default:
                return payments.PaymentMethod.CARD;
        }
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

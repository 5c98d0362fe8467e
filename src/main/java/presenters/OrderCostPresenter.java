package presenters;

import app.actions.TripAction;
import app.config.Config;
import app.core.AppContext;
import app.dispatch8.Dispatcher;
import app.events.PaymentFeedbackAction;
import app.presenter.BasePresenter;
import app.rating.RatingRequest;
import app.screen.factory.ScreenFactory;
import app.trips.TripSummary;
import app.wiring2.AppComponent;
import common.BaseEvent;
import navigation.NavigatorAction;
import navigation.OrderAction;
import state.OrderState;

/**
 * The payment-status screen's presenter over the active order: the finished trip's rating screen
 * (app.driver.lookup.ScreenPresenter kind 5 on RateTripActivity) shows the trip's price, how it was
 * paid and the driver's rating, 1 to 5 stars, as they pick it, and keeps the comment they write.
 * Done sends the rating (app.rating.RatingRequest: the stars and the comment) to the server, which
 * keeps it on the paid trip, and its answer shows the thank-you dialog; Done once it is sent, or
 * with no stars given, and exit close the screen. Details opens the trip's details.
 */
public final class OrderCostPresenter extends BasePresenter {
    public final OrderState orderState;
    /** The stars the driver gave the trip; 0 until rated. */
    public int rating;
    /** The comment the driver wrote on the trip; empty until written. */
    public String comment = "";
    /** Whether the rating went to the server. */
    public boolean sent;
    public ScreenFactory screenFactory;

    public OrderCostPresenter(AppContext context, OrderState orderState) {
        super(context);
        this.orderState = orderState;
        actionFactory = new app.driver.list.ActionFactory(26);
    }

    @Override
    public void inject(AppComponent component) {
        screenFactory = component.config.screenFactory();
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
        } else if (event.action == TripAction.COMMENT_CHANGED) {
            comment = String.valueOf(event.payload);
        } else if (event.action == TripAction.SHOW_TRIP_DETAILS) {
            disposables.c(new cj.c_2[]{screenFactory.open(this, new OrderAction(screenFactory, (orders.Pager) orderState, 7), new NavigatorAction(screenFactory, 1)).j()});
        } else if (event.action == TripAction.DONE && rating > 0 && !sent) {
            RatingRequest info = new RatingRequest();
            info.orderId = orderState.order().id;
            info.rating = rating;
            info.comment = comment;
            disposables.c(new cj.c_2[]{orderService().api.client.gateway.send(info).k(answer -> {
                sent = true;
                postCommand(PaymentFeedbackAction.SHOW_THANK_YOU_DIALOG);
            }, failure -> logger.warn("The trip's rating was not taken", (Throwable) failure))});
        } else if (event.action == TripAction.DONE || event.action == TripAction.EXIT) {
            close();
        }
    }
}

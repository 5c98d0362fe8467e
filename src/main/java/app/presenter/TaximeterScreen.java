package app.presenter;

import android.app.Activity;
import app.commands.OrderCommand;
import app.config.Config;
import app.model2.OrderStatus;
import app.model2.TripUpdateMessage;
import app.ui.event.TripOrderAction;
import app.ui.event.TripOrderEvent;
import com.lanviren.taxi.driver.R;
import common.BaseEvent;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import state.StateView;
import ui.binding.ButtonView;
import ui.binding.TextBinding;

/**
 * The on-the-way screen as the trip's presenter builds it from its configuration: the order's
 * status, the point it goes to next (the pickup, then the drop-off), the rider, and the button that
 * moves the trip on (arrived, start, finish: the one its status takes next), with the button to
 * message the customer.
 */
public final class TaximeterScreen extends app.base.BaseController {
    public TaximeterScreen(Config config) {
        super(config, 0);
    }

    @Override
    public Object createState() {
        return new State();
    }

    /** The views the trip's commands show, on DriverOnTheWayActivity. */
    public static final class State {
        public final StateView status = new StateView(this, activity -> new TextBinding((Activity) activity, R.id.on_the_way_title));
        public final StateView pickup = new StateView(this, activity -> new TextBinding((Activity) activity, R.id.on_the_way_pickup_field));
        public final StateView dropoff = new StateView(this, activity -> new TextBinding((Activity) activity, R.id.on_the_way_dropoff_field));
        public final StateView rider = new StateView(this, activity -> new TextBinding((Activity) activity, R.id.statusTextView));
        public final StateView arrived = new StateView(this, activity -> new ButtonView((Activity) activity, R.id.actionButton));
        public final StateView start = new StateView(this, activity -> new ButtonView((Activity) activity, R.id.applyButton));
        public final StateView finish = new StateView(this, activity -> new ButtonView((Activity) activity, R.id.commitButton));
        public final StateView message = new StateView(this, activity -> new ButtonView((Activity) activity, R.id.on_the_way_receipt));
        /** The line the taximeter shows the fare on (TaximeterController's status text). */
        public final StateView fare = new StateView(this, activity -> new TextBinding((Activity) activity, R.id.operationValues));
        /** The line the taximeter's clock shows on (its panel's header: the time of the wait, then of the trip). */
        public final StateView time = new StateView(this, activity -> new TextBinding((Activity) activity, R.id.details));
    }

    @Override
    public ObservableSource<?> createEventStream() {
        State state = (State) state();
        return Observable.merge(Observable.merge(state.arrived.clicks, state.start.clicks, state.finish.clicks)
                        .map(click -> new TripOrderEvent(TripOrderAction.CONFIRM_SWIPE_ACTION, null)),
                state.message.clicks.map(click -> new TripOrderEvent(TripOrderAction.MESSAGE, null)));
    }

    @Override
    public void handleEvent(BaseEvent event) {
        State state = (State) state();
        if (event.action == OrderCommand.SHOW_ORDER_STATUS) {
            OrderStatus status = (OrderStatus) event.payload;
            state.status.setValue(status.name());
            // The one step the trip takes next shows: arrived at the pickup, the trip started, finished.
            state.arrived.setVisible(status == OrderStatus.ASSIGNED || status == OrderStatus.STARTED);
            state.start.setVisible(status == OrderStatus.ARRIVED);
            state.finish.setVisible(status == OrderStatus.TRANSFERRING);
        } else if (event.action == OrderCommand.SHOW_ROUTE) {
            TripUpdateMessage trip = (TripUpdateMessage) event.payload;
            state.pickup.setValue(trip.pickup);
            state.dropoff.setValue(trip.dropoff);
            state.rider.setValue(trip.rider);
        }
    }
}

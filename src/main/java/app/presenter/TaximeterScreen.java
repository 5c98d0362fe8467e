package app.presenter;

import android.app.Activity;
import app.commands.OrderCommand;
import app.config.Config;
import app.core.QueryBuilder;
import app.core2.OrderStates;
import app.driver.state.PendingEventFactory;
import app.driver.ui3.ItemWithVisibility;
import app.driver.ui3.OnTheWayAltIconVisibility;
import app.driver.ui3.OnTheWayIconVisibility;
import app.labels.ChannelLabels;
import app.model2.ChannelItem;
import app.model2.OrderStatus;
import app.model2.TripUpdateMessage;
import app.money.TaskSupplier;
import app.ui.bindings.ModelSupplier;
import app.ui.event.TripOrderAction;
import app.ui.event.TripOrderEvent;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;
import common.BaseEvent;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import java.util.List;
import java.util.function.Supplier;
import kotlin.Lazy;
import state.StateView;
import ui.binding.ButtonView;
import ui.binding.TextBinding;

/**
 * The on-the-way screen as the trip's presenter builds it from its configuration: the order's
 * status, the point it goes to next (the pickup, then the drop-off), the rider, and the button that
 * moves the trip on (arrived, start, finish: the one its status takes next), with the button to
 * message the customer; the trip's own controls (call, navigate, cancel, the details and the map's
 * traffic, back to the main screen, the partner's page, the linked order) and the dialogs the trip
 * asks its questions in, answered with the trip's events (PendingEventFactory 9-19, TaskSupplier
 * 1, ModelSupplier); waiting at the pickup, the rider's notes and that the rider was told.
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
        public final StateView call = new StateView(this, activity -> new ButtonView((Activity) activity, R.id.callButton));
        public final StateView navigate = new StateView(this, activity -> new ButtonView((Activity) activity, R.id.navigationButton));
        public final StateView cancel = new StateView(this, activity -> new ButtonView((Activity) activity, R.id.cancelButton));
        /** Back to the main screen (the trip stays the driver's). */
        public final StateView exit = new StateView(this, activity -> new ButtonView((Activity) activity, R.id.topButton));
        /** The order's partner page, where it has one. */
        public final StateView integration = new StateView(this, activity -> new app.driver.ui3.ConfirmButtonItem((DriverOnTheWayActivity) activity));
        /** The rider's notes (the first status message) and that the rider was told the driver waits (the second). */
        public final StateView notes = new StateView(this, activity -> new app.driver.ui3.OnTheWayStatusItemA((DriverOnTheWayActivity) activity));
        public final StateView notified = new StateView(this, activity -> new app.driver.ui3.OnTheWayStatusItemB((DriverOnTheWayActivity) activity));
        /** Attach orders: the linked order's button, shown or hidden with its line (the third status message) that names its rider. */
        public final StateView linked = new StateView(this, activity -> new ItemWithVisibility((DriverOnTheWayActivity) activity, ((Activity) activity).findViewById(R.id.status_message_c)));
        public final StateView linkedRider = new StateView(this, activity -> new app.driver.ui3.OnTheWayStatusItemC((DriverOnTheWayActivity) activity));
        /** The order's details (its panel) with the button that opens and closes them, its arrow pointing the way they go. */
        public final StateView details = new StateView(this, activity -> new app.driver.ui3.OnTheWayPanelView((DriverOnTheWayActivity) activity));
        public final StateView detailsButton = new StateView(this, activity -> ((Lazy) ((DriverOnTheWayActivity) activity).addressView).getValue());
        public final StateView detailsArrow = new StateView(this, activity -> new OnTheWayIconVisibility((DriverOnTheWayActivity) activity));
        /** The map's traffic, switched by the other arrow button. */
        public final StateView trafficButton = new StateView(this, activity -> ((Lazy) ((DriverOnTheWayActivity) activity).balanceView).getValue());
        public final StateView trafficArrow = new StateView(this, activity -> new OnTheWayAltIconVisibility((DriverOnTheWayActivity) activity));
        public final app.ui.fields.DialogHost dialogs = new app.ui.fields.DialogHost(this, null);
        /** The trip as last shown. */
        public TripUpdateMessage trip;
    }

    @Override
    public ObservableSource<?> createEventStream() {
        State state = (State) state();
        return Observable.mergeArray(Observable.merge(state.arrived.clicks, state.start.clicks, state.finish.clicks)
                        .map(click -> new TripOrderEvent(TripOrderAction.CONFIRM_SWIPE_ACTION, null)),
                state.message.clicks.map(click -> new TripOrderEvent(TripOrderAction.MESSAGE, null)),
                state.call.clicks.map(click -> new TripOrderEvent(TripOrderAction.CALL, null)),
                state.navigate.clicks.map(click -> new TripOrderEvent(TripOrderAction.NAVIGATE, null)),
                state.cancel.clicks.map(click -> new TripOrderEvent(TripOrderAction.CANCEL_ORDER, null)),
                state.exit.clicks.map(click -> new TripOrderEvent(TripOrderAction.EXIT, null)),
                state.integration.clicks.map(click -> new TripOrderEvent(TripOrderAction.OPEN_INTEGRATION, null)),
                state.detailsButton.clicks.map(click -> new TripOrderEvent(TripOrderAction.SWITCH_DETAILS_VIEW_MODE, null)),
                state.trafficButton.clicks.map(click -> new TripOrderEvent(TripOrderAction.SWITCH_TRAFFIC, null)),
                // Attach orders offers what can be done with the linked order.
                state.linked.clicks.doOnNext(click -> linkedActions(state)).filter(click -> false),
                state.dialogs.results);
    }

    @Override
    public void handleEvent(BaseEvent event) {
        State state = (State) state();
        Object payload = event.payload;
        Enum<?> command = event.action;
        if (command == OrderCommand.SHOW_ORDER_STATUS) {
            OrderStatus status = (OrderStatus) payload;
            state.status.setValue(status.name());
            // The one step the trip takes next shows: arrived at the pickup, the trip started, finished.
            state.arrived.setVisible(status == OrderStatus.ASSIGNED || status == OrderStatus.STARTED);
            state.start.setVisible(status == OrderStatus.ARRIVED);
            state.finish.setVisible(status == OrderStatus.TRANSFERRING);
            state.cancel.setVisible(OrderStates.cancellableStates.contains(status));
        } else if (command == OrderCommand.SHOW_ROUTE) {
            TripUpdateMessage trip = (TripUpdateMessage) payload;
            state.trip = trip;
            state.pickup.setValue(trip.pickup);
            state.dropoff.setValue(trip.dropoff);
            state.rider.setValue(trip.rider);
            state.notes.setValue(trip.notes);
            state.call.setVisible(trip.riderPhone != null);
            state.integration.setVisible(trip.page != null);
            state.linkedRider.setValue(trip.linkedRider);
            state.linked.setVisible(trip.linkedId != null && !OrderStates.CANCELLED_STATES.contains(trip.linkedStatus));
        } else if (command == OrderCommand.SET_SWIPE_STATUS) {
            for (StateView step : new StateView[] {state.arrived, state.start, state.finish}) {
                step.setEnabled((Boolean) payload);
            }
        } else if (command == OrderCommand.SHOW_NAVIGATION) {
            state.navigate.setVisible((Boolean) payload);
        } else if (command == OrderCommand.SHOW_NOTES) {
            state.notes.setVisible((Boolean) payload);
        } else if (command == OrderCommand.SHOW_CUSTOMER_NOTIFIED) {
            // While the wait the rider is given runs, nothing shows; after it, that the rider was told.
            state.notified.setVisible(!(Boolean) payload);
        } else if (command == TripOrderAction.SWITCH_DETAILS_VIEW_MODE) {
            state.details.setVisible((Boolean) payload);
            if (state.detailsArrow.view != null) {
                ((OnTheWayIconVisibility) state.detailsArrow.view).setVisible((Boolean) payload);
            }
        } else if (command == TripOrderAction.SWITCH_TRAFFIC) {
            if (state.trafficArrow.view != null) {
                ((OnTheWayAltIconVisibility) state.trafficArrow.view).setVisible((Boolean) payload);
            }
        } else {
            ask(state, command, payload);
        }
    }

    /** The questions and notices the trip puts up, each answered with the trip's events. */
    private void ask(State state, Enum<?> command, Object payload) {
        app.resources.StringResources texts = texts();
        if (command == events.ActionType.REQUEST_CONFIRM_CALL || command == OrderCommand.REQUEST_CONFIRM_CALL_WITH_WAITING || command == TripOrderAction.CALL_LINKED) {
            // Waiting at the pickup, the rider has been told the driver is there: the call is asked for all the same.
            String message = command == OrderCommand.REQUEST_CONFIRM_CALL_WITH_WAITING ? texts.noticeMessage() : texts.confirmMessage();
            Supplier call = command == TripOrderAction.CALL_LINKED ? new ModelSupplier(TripOrderAction.MAKE_LINKED_CALL, 0) : new PendingEventFactory(19);
            dialog(state, texts.confirmTitle(), message, null, texts.dismissLabel(), call, texts.confirmLabel());
        } else if (command == OrderCommand.REQUEST_START_TRIP_FAR_FROM_PICKUP) {
            dialog(state, texts.warningTitle(), texts.noticeText(), null, texts.cancelText(), new PendingEventFactory(15), texts.continueLabel());
        } else if (command == TripOrderAction.CONFIRM_SHORT_TRIP) {
            dialog(state, texts.warningTitle(), texts.infoMessage(), new PendingEventFactory(14), null,
                    new PendingEventFactory(12), texts.negativeText(), new PendingEventFactory(13), texts.positiveText());
        } else if (command == TripOrderAction.CONFIRM_SHORT_TRANSFER) {
            dialog(state, texts.warningTitle(), texts.infoMessage(), new PendingEventFactory(18), null,
                    new PendingEventFactory(10), texts.positiveText(), new PendingEventFactory(11), texts.negativeText());
        } else if (command == TripOrderAction.CANCEL_ORDER || command == TripOrderAction.CANCEL_LINKED_ORDER) {
            // The reasons the back-end gives; the one picked goes with the order (or the linked one) it cancels.
            TripOrderAction picked = command == TripOrderAction.CANCEL_ORDER ? TripOrderAction.CANCEL_ORDER_WITH_REASON : TripOrderAction.CANCEL_LINKED_ORDER_WITH_REASON;
            QueryBuilder query = new QueryBuilder(3);
            query.title = texts.cancelText();
            for (ChannelItem reason : (List<ChannelItem>) payload) {
                query.addOption(new TaskSupplier(1, picked, reason), ChannelLabels.labelOf(reason, null, texts));
            }
            query.setDismiss(null, texts.closeText());
            state.dialogs.show(query.build());
        } else if (command == TripOrderAction.CANCEL_ORDER_WITH_REASON || command == TripOrderAction.CANCEL_LINKED_ORDER_WITH_REASON) {
            boolean own = command == TripOrderAction.CANCEL_ORDER_WITH_REASON;
            if (payload != null) {
                // The fee the back-end charges for this cancellation, agreed to first.
                TripOrderAction agreed = own ? TripOrderAction.CONFIRM_CANCELLATION_WITH_FEE : TripOrderAction.CONFIRM_LINKED_CANCELLATION_WITH_FEE;
                dialog(state, null, texts.formatAmountMessage(actionContext.moneyFormatter().format((payments.LocationRequest) payload)), null, texts.declineText(),
                        new ModelSupplier(agreed, 0), texts.acceptText());
            } else {
                TripOrderAction confirmed = own ? TripOrderAction.CONFIRM_CANCEL_ORDER : TripOrderAction.CONFIRM_CANCEL_LINKED_ORDER;
                dialog(state, texts.confirmTitle(), texts.confirmMessage(), null, texts.cancelText(), new ModelSupplier(confirmed, 0), texts.confirmText());
            }
        } else if (command == TripOrderAction.ACKNOWLEDGE_LINKED_CUSTOMER_PASSENGER) {
            // The linked order's rider rides along on this trip.
            dialog(state, texts.noticeTitle(), (String) payload, null, null, new PendingEventFactory(9), texts.okText());
        } else if (command == OrderCommand.NOTIFY_ORDER_CANCELLED || command == OrderCommand.NOTIFY_ORDER_DISPOSED) {
            // The linked order ended without the driver: cancelled (its status named), or taken off the trip.
            String message = payload == null ? null : String.valueOf(((app.util.ValuePair) payload).first);
            dialog(state, texts.noticeTitle(), message, null, null, new PendingEventFactory(command == OrderCommand.NOTIFY_ORDER_CANCELLED ? 16 : 17), texts.okText());
        } else if (command == OrderCommand.NOTIFY_CANCELLATION_ERROR || command == app.ui.screen.OrderAction.NOTIFY_ORDER_STATUS_UPDATE_FAILED) {
            dialog(state, texts.errorTitle(), null, null, texts.okText());
        }
    }

    /** The linked order's actions: call or message its rider, cancel it, open its partner's page (where it has one). */
    private void linkedActions(State state) {
        TripUpdateMessage trip = state.trip;
        QueryBuilder query = new QueryBuilder(3);
        query.title = trip.linkedRider;
        if (trip.linkedPhone != null) {
            query.addOption(new ModelSupplier(TripOrderAction.CALL_LINKED, 0), TripOrderAction.CALL_LINKED.name());
            query.addOption(new ModelSupplier(TripOrderAction.MESSAGE_LINKED, 0), TripOrderAction.MESSAGE_LINKED.name());
        }
        query.addOption(new ModelSupplier(TripOrderAction.CANCEL_LINKED_ORDER, 0), TripOrderAction.CANCEL_LINKED_ORDER.name());
        if (trip.linkedPage != null) {
            query.addOption(new ModelSupplier(TripOrderAction.OPEN_LINKED_INTEGRATION, 0), TripOrderAction.OPEN_LINKED_INTEGRATION.name());
        }
        query.setDismiss(null, texts().closeText());
        state.dialogs.show(query.build());
    }

    /** Puts a dialog up: its options (each the event it answers with, then its label), and what its dismiss (or back) answers. */
    private static void dialog(State state, String title, String message, Supplier dismiss, String dismissLabel, Object... options) {
        QueryBuilder query = new QueryBuilder(3);
        query.title = title;
        query.message = message;
        for (int i = 0; i < options.length; i += 2) {
            query.addOption((Supplier) options[i], (String) options[i + 1]);
        }
        query.setDismiss(dismiss, dismissLabel);
        state.dialogs.show(query.build());
    }
}

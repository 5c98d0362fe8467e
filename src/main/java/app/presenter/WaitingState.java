/*
 * Order state for the time after the ARRIVED status. The constructor sets a timeout deadline at
 * the ARRIVED timestamp plus a grace period of at most 10000 ms, runs finish once, enables the
 * swipe status and hides navigation. finish updates the notes and customer-notified indicators
 * and, while fewer than 15000 ms have passed since arrival, posts updateTask on the main handler
 * to run again at that mark; cancelTimer removes it. onStart sends a far-from-pickup request at
 * most once, and requestConfirm asks for call confirmation during the first 300000 ms after
 * arrival.
 */
package app.presenter;

import base.StatusChange;
import app.commands.OrderCommand;
import commonutil.GeoUtils;
import payments.ChatId;
import helpers.UpdateTask;
import app.model2.OrderStatus;
import orders.Pager;
import core.Encryptor;
import settings.Empty;
import widget.BaseHolder;

import java.util.Objects;

public final class WaitingState extends BaseHolder {

    public final UpdateTask updateTask;
    public final TaximeterContext trip;
    public final long arrivalDeadline;

    public WaitingState(TaximeterContext trip) {
        super(trip);
        this.trip = trip;
        // The smaller of 10000 and the default timeout; a default of 30000 gives 10000.
        long gracePeriod = Math.min(10000L, Empty.defaults.timeout);
        this.updateTask = new UpdateTask(this, 25);
        this.arrivalDeadline = trip.orderPager.timestampOf(OrderStatus.ARRIVED) + gracePeriod;
        finish();
        trip.setState(OrderCommand.SET_SWIPE_STATUS, true);
        trip.setState(OrderCommand.SHOW_NAVIGATION, false);
    }

    @Override
    public final void dispose() {
        trip.dispatch(new StatusChange(OrderStatus.TRANSFERRING, null));
    }

    @Override
    public final void onStart() {
        // nearPickup is set once the driver is closer than 100 m; after that, a distance above 300
        // m emits the request once, guarded by farStartSent.
        if (!trip.farStartSent && (trip.driverLocation != null) && (trip.pickupLocation != null)) {
            float distance = GeoUtils.distanceMeters(trip.driverLocation, trip.pickupLocation);
            boolean nearPickup = trip.nearPickup;
            if (nearPickup) {
                if (distance > 300) {
                    trip.farStartSent = true;
                    trip.emit(OrderCommand.REQUEST_START_TRIP_FAR_FROM_PICKUP);
                }
            } else {
                trip.nearPickup = distance < 100;
            }
        }
    }

    @Override
    public final long getTimeout() {
        return arrivalDeadline;
    }

    @Override
    public final String getName() {
        return trip.orderStore.currentOrder().name();
    }

    @Override
    public final void cancelTimer() {
        super.cancelTimer();
        trip.mainHandler.removeCallbacks(updateTask);
    }

    @Override
    public final void finish() {
        long delay;
        Encryptor handler = trip.mainHandler;
        Pager orderPager = trip.orderPager;
        // Notes show only when allowed and not yet sent.
        boolean orderNotesSent = trip.notesAllowed && !trip.notesSent;
        trip.setState(OrderCommand.SHOW_NOTES, orderNotesSent);
        if (Objects.equals(orderPager.currentPage().chatId, ChatId.CUSTOMER)) {
            // With 9000 ms since arrival the indicator shows and updateTask runs again in 6000 ms;
            // past 15000 ms it hides and nothing is rescheduled.
            long differenceTime = trip.clock.now() - orderPager.timestampOf(OrderStatus.ARRIVED);
            boolean isCustomerNotified = differenceTime > 15000L;
            trip.setState(OrderCommand.SHOW_CUSTOMER_NOTIFIED, !isCustomerNotified);
            if (!isCustomerNotified) {
                UpdateTask updateTask = this.updateTask;
                // Removing first keeps a single pending updateTask when finish runs repeatedly.
                handler.removeCallbacks(updateTask);
                delay = 15000L - differenceTime;
                handler.postDelayed(updateTask, delay);
            }
        }
    }

    @Override
    public final void requestConfirm() {
        // Within 300000 ms of arrival and before the call is confirmed, the call prompt replaces
        // the inherited confirmation.
        if (((trip.clock.now() - trip.orderPager.timestampOf(OrderStatus.ARRIVED)) < 300000L) && !trip.confirmedCall) {
            trip.emit(OrderCommand.REQUEST_CONFIRM_CALL_WITH_WAITING);
        } else {
            super.requestConfirm();
        }
    }
}

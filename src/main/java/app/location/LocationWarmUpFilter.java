/*
 * Sits between a LocationSource and its listener, holding locations back until warmedUp is true.
 * setListener registers this filter with the delegate, so every location from the delegate passes
 * through onLocation. Before warm-up, locations queue in a bounded list. After warm-up, each
 * location is checked against the elapsed-time clock and, if plausible, is stamped with a
 * wall-clock time and forwarded. setEnabled also subscribes once to the storage's updates on the
 * IO scheduler, and stop cancels that subscription and drops the queue.
 */
package app.location;

import app.driver.profile.ValueSupplier;
import app.logging.Logger2;
import app.messaging4.MessagingTaskHandler;
import app.storage.Storage;

import payments.LatLng2;

import reactive.Disposables;
import reactive.Observable;
import reactive.ScheduledSubscription;
import reactive.Schedulers;

import java.util.LinkedList;

public final class LocationWarmUpFilter implements LocationSource, LocationListener {

    /**
     * Caps the warm-up queue: once it grows past this size the oldest location is dropped, so the
     * 1001st queued location evicts the first and 1000 remain.
     */
    private static final int MAX_WARM_UP_LOCATION_COUNT = 1000;

    public LocationListener listener;
    public boolean warmedUp;
    public ScheduledSubscription timer;
    /**
     * Makes the first out-of-range location log as a warning and every later one only at debug
     * level.
     */
    public boolean wrongLocationLogged;
    public boolean overflowLogged;
    //this offset is something[time - elapsedRealTime]
    public long timeOffset;
    public final Logger2 logger = Logger2.forClass(LocationWarmUpFilter.class);
    public final LocationSource delegate;
    public final Storage provider;
    public final ValueSupplier elapsedClock;
    public final LinkedList<LatLng2> warmUpLocations;

    public LocationWarmUpFilter(LocationSource locationSource, Storage provider, ValueSupplier elapsedClock) {
        this.delegate = locationSource;
        this.provider = provider;
        this.elapsedClock = elapsedClock;
        this.warmUpLocations = new LinkedList<>();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // subscribe to the provider's updates only once
        if (this.timer == null) {
            Observable updates = provider.updates;
            ScheduledSubscription subscription =
                new ScheduledSubscription(new MessagingTaskHandler(this, 22), Schedulers.IO_SCHEDULER);
            updates.subscribe(subscription);
            this.timer = subscription;
        }
        delegate.setEnabled(enabled);
    }

    @Override
    public void setListener(LocationListener listener) {
        this.listener = listener;

        if (listener != null) {
            delegate.setListener(this);
        } else {
            delegate.setListener(null);
        }
    }

    @Override
    public void onLocation(LatLng2 location) {

        if (warmedUp) {
            Long elapsedRealtime = (Long) elapsedClock.get();

            //the location's elapsed time must be neither negative nor later than the current elapsed time
            if (location.elapsedRealtime < 0 || location.elapsedRealtime > elapsedRealtime) {
                if (!wrongLocationLogged) {
                    wrongLocationLogged = true;
                    logger.warn("Wrong location have been received!!!! elapsedNow = " + elapsedRealtime + "; " + location);
                } else {
                    logger.debug("Wrong location have been received!!!! elapsedNow = " + elapsedRealtime + "; " + location);

                }

            } else {
                // Converts elapsed time to wall-clock time in the same units: with timeOffset
                // 1000000 and elapsedRealtime 5000, time becomes 1005000.
                location.time = location.elapsedRealtime + timeOffset;
                listener.onLocation(location);
            }
        } else {
            warmUpLocations.add(location);
            if (warmUpLocations.size() > MAX_WARM_UP_LOCATION_COUNT) {
                warmUpLocations.removeFirst();
                if (!overflowLogged) {
                    overflowLogged = true;
                    logger.warn("WarmUpLocations Overflow.");
                }
            }
        }
    }

    @Override
    public void stop() {
        // The delegate is stopped first, and the warm-up locations collected so far are discarded
        // rather than delivered.
        delegate.stop();
        warmUpLocations.clear();

        if (timer != null) {
            Disposables.dispose(timer);
            timer = null;
        }
    }

}

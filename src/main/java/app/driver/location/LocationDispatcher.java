/*
 * Thins a stream of location fixes before passing them to registered listeners, and hands the
 * latest fixes to two LocationUpdater instances that share one handler. Single fixes and plain
 * lists go through the primary LocationFilter, an accuracy and distance test; single fixes also go
 * through the primary LocationUpdateHandler's distinct check. Batches go through the secondary
 * filter, and then dispatchResults routes them through one of the two LocationUpdateHandler
 * pipelines. The first addListener call calls into the owner, and removing the last listener calls
 * into it again and clears every cached fix and queued update, so filtering restarts from nothing.
 */
package app.driver.location;

import tasks.UpdateTask;

import scheduling.LocationUpdater;

import commonutil.TextUtils2;

import enums.DetailLevels;

import core.Encryptor;

import payments.LatLng2;

import com.google.android.material.datepicker.h_2;

import locationsource.LocationListener;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class LocationDispatcher implements LocationListener {

    /**
     * Every callback iterates this list, and its emptiness decides when addListener and
     * removeListener call the owner.
     */
    public final LinkedList<LocationListener> listeners = new LinkedList<LocationListener>();

    public final h_2 owner;

    /**
     * The next onBatchedLocations reads and then clears this; while it is true, that batch emits
     * at least its last fix even when the filter rejects all of them.
     */
    public boolean pendingEmit;

    public final LocationFilter primaryFilter;
    public final LocationUpdateHandler primaryPipeline;

    public final LocationUpdater mainUpdater;

    public final LocationFilter secondaryFilter;
    public final LocationUpdateHandler secondaryPipeline;

    public final LocationUpdater secondaryUpdater;

    /**
     * Both updaters get this dispatcher and the same handler, told apart by the tags 1 and 2; both
     * filters are built with kind 0, so each starts with no previous fix and accepts its first
     * one.
     */
    public LocationDispatcher(h_2 paramMyLocationOverlay, Encryptor paramHandler) {
        this.owner = paramMyLocationOverlay;
        this.mainUpdater = new LocationUpdater(this, paramHandler, 1);

        this.primaryFilter = new LocationFilter(0);
        this.primaryPipeline = new LocationUpdateHandler();

        this.secondaryUpdater = new LocationUpdater(this, paramHandler, 2);

        this.secondaryFilter = new LocationFilter(0);
        this.secondaryPipeline = new LocationUpdateHandler();
    }

    @Override
    public final void onLocations(AbstractList paramList) {
        // Listeners receive only the fixes that passed the primary filter, never the raw list.
        paramList = filterLocations(paramList);

        for (LocationListener localLocationListener : this.listeners) {
            localLocationListener.onLocations(paramList);
        }
    }

    @Override
    public final void onLocationChanged(LatLng2 paramLatLng2) {
        // The raw fix is stored as the latest location even if it is rejected below.
        LocationUpdater localUpdater = this.mainUpdater;
        localUpdater.latestLocation = paramLatLng2;

        LocationFilter localLocationFilter = this.primaryFilter;

        // An accepted fix becomes the new reference point; a rejected one is set to null so the
        // later steps are skipped.
        if (localLocationFilter.accepts(paramLatLng2, (LatLng2)localLocationFilter.value)) {
            localLocationFilter.value = paramLatLng2;
        } else {
            paramLatLng2 = null;
        }

        if (paramLatLng2 != null) {
            LocationUpdateHandler localLocationUpdateHandler = this.primaryPipeline;

            // A second check against the last emitted fix; only a fix that passes both checks
            // reaches the listeners and is scheduled on the main updater.
            if (localLocationUpdateHandler.isDistinctLocation(paramLatLng2, (LatLng2)localLocationUpdateHandler.pendingFuture)) {
                localLocationUpdateHandler.pendingFuture = paramLatLng2;
            } else {
                paramLatLng2 = null;
            }

            if (paramLatLng2 != null) {
                for (LocationListener localLocationListener : this.listeners) {
                    localLocationListener.onLocationChanged(paramLatLng2);
                }

                localUpdater.scheduleUpdate(paramLatLng2);
            }
        }

    }

    public final void addListener(LocationListener paramLocationListener) {
        LinkedList localLinkedList = this.listeners;

        // Only the change from no listeners to one calls the owner's j, so further adds don't call
        // it again.
        if (localLinkedList.isEmpty()) {
            this.owner.j(this);
        }

        localLinkedList.add(paramLocationListener);
    }

    @Override
    public final void onStatusChanged(boolean paramBoolean, AbstractList paramList) {
        ArrayList localArrayList = null;

        // With a false flag or a null list, listeners get null instead of a list, and nothing is
        // filtered or scheduled.
        if ((paramBoolean) && (paramList != null)) {
            localArrayList = filterLocations(paramList);
        }

        for (LocationListener localLocationListener : this.listeners) {
            localLocationListener.onStatusChanged(paramBoolean, localArrayList);
        }

    }

    @Override
    public final void onBatchedLocations(ArrayList paramList) {
        // The secondary updater records the batch's last raw fix before any filtering.
        Object localObject = (LatLng2)TextUtils2.last((List)paramList);
        secondaryUpdater.latestLocation = ((LatLng2)localObject);

        ArrayList<LatLng2> localArrayList = secondaryFilter.filter(paramList, pendingEmit);
        pendingEmit = false;
        // The tag 2 goes through DetailLevels.ordinal in dispatchResults to choose the pipeline.
        dispatchResults(2, localArrayList);
    }

    public final ArrayList<LatLng2> filterLocations(List<LatLng2> paramList) {
        LocationFilter localLocationFilter = primaryFilter;
        // The primary filter starts from the secondary filter's last accepted fix, so the list is
        // judged from where batches left off; if that fix had accuracy 20, a first fix with
        // accuracy 18 passes because 18 < 19.
        localLocationFilter.value = secondaryFilter.value;
        ArrayList localArrayList = localLocationFilter.filter(paramList, false);

        if (!paramList.isEmpty()) {
            LocationUpdater localMainUpdater = this.mainUpdater;
            localMainUpdater.latestLocation = ((LatLng2)TextUtils2.last((List)paramList));
        }

        // Only a non-empty accepted list schedules an update, using its last fix.
        if (!localArrayList.isEmpty()) {
            mainUpdater.scheduleUpdate((LatLng2)TextUtils2.last((List)localArrayList));
        }

        return localArrayList;
    }

    public final void removeListener(LocationListener paramLocationListener) {
        LinkedList localLinkedList = this.listeners;
        localLinkedList.remove(paramLocationListener);

        // Once no listener is left, the owner's r is called and all filter, pipeline and updater
        // state is dropped, including queued update tasks, so a later addListener starts fresh.
        if (localLinkedList.isEmpty()) {
            this.owner.r(this);

            primaryFilter.value = null;

            LocationUpdater localUpdater = this.mainUpdater;
            localUpdater.latestLocation = null;
            localUpdater.pendingLocation = null;
            ((Encryptor) localUpdater.handler).removeCallbacks((UpdateTask) localUpdater.updateTask);

            primaryPipeline.pendingFuture = null;
            secondaryFilter.value = null;
            localUpdater = this.secondaryUpdater;
            localUpdater.latestLocation = null;
            localUpdater.pendingLocation = null;
            ((Encryptor) localUpdater.handler).removeCallbacks((UpdateTask) localUpdater.updateTask);

            secondaryPipeline.pendingFuture = null;
            pendingEmit = false;
            return;
        }
    }

    public final void dispatchResults(int paramInt, List<LatLng2> paramList) {
        // An empty input list returns without notifying or scheduling; this check is made on the
        // input, before the pipeline thins it.
        if (!paramList.isEmpty()) {
            paramInt = DetailLevels.ordinal(paramInt);

            // Ordinal 0 sends each new fix on its own to every listener in order, then schedules
            // the last one on the main updater; ordinal 1 hands the whole thinned list to each
            // listener and schedules on the secondary updater; any other ordinal does nothing.
            if (paramInt == 0) {
                paramList = (List) primaryPipeline.filterNewLocations(paramList);

                Iterator localIterator1, localIterator2;
                for (localIterator1 = this.listeners.iterator(); localIterator1.hasNext(); ) {
                    LocationListener localLocationListener = (LocationListener) localIterator1.next();
                    localIterator2 = paramList.iterator();

                    while (localIterator2.hasNext()) {
                        localLocationListener.onLocationChanged((LatLng2) localIterator2.next());
                    }
                }

                mainUpdater.scheduleUpdate((LatLng2) TextUtils2.last((List) paramList));
                return;
            }

            if (paramInt == 1) {
                ArrayList localArrayList = secondaryPipeline.filterNewLocations(paramList);

                Iterator localIterator;
                for (localIterator = this.listeners.iterator(); localIterator.hasNext(); ) {
                    LocationListener localLocationListener = (LocationListener) localIterator.next();
                    localLocationListener.onBatchedLocations(localArrayList);
                }

                secondaryUpdater.scheduleUpdate(((LatLng2) TextUtils2.last((List) localArrayList)));
            }
        }
    }

}

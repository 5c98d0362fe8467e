package app.presenter;

import app.items.TripChange;

/**
 * A presenter of a trip, told each time the trip changes.
 */
public interface TripPresenter {
    void onTripChanged(TripChange change);
}

package app.map;

import payments.LatLng2;

/**
 * A presenter of the map, told each location to show.
 */
public interface MapPresenter {
    void showLocation(LatLng2 location);
}

/*
 * Callback that receives one location at a time from a LocationSource.
 */
package app.location;

import payments.LatLng2;

public interface LocationListener {

    void onLocation(LatLng2 location);

}

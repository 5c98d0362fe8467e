/*
 * Sends batches of locations through the driver session presenter, or holds them back while
 * buffering is set. sendLocations does nothing unless enabled is true and the list has items.
 * While buffering, each copied list is appended to pendingLocations, which is created on first
 * use, instead of being sent.
 */
package app.location;

import app.driver.core.DriverSessionPresenter;
import loglevels.LogLevel;
import app.logging.Logger2;

import commonutil.TextUtils2;

import payments.LatLng2;
import payments.LocationBatch;

import java.util.ArrayList;

public final class LocationSender {

    /**
     * When true, incoming locations accumulate in pendingLocations rather than going out as a
     * LocationBatch.
     */
    public boolean buffering;
    public ArrayList<LatLng2> pendingLocations;
    public boolean enabled;
    public model.GeoLocation lastLocation;
    public LatLng2 previousLocation;
    public long lastSentElapsed;
    public final Logger2 logger = Logger2.forClass(LocationSender.class);
    public final DriverSessionPresenter transport;

    public LocationSender(DriverSessionPresenter transport) {
        this.transport = transport;
    }

    public void sendLocations(ArrayList<LatLng2> locations) {
        if (enabled && TextUtils2.hasItems(locations)) {
            //copy it - we need a copy here
            locations = new ArrayList<>(locations);
            if (!locations.isEmpty()) {
                if (!buffering) {
                    logger.log(LogLevel.TRACE, null, "Send locations. size = {}", new Object[]{locations.size()});
                    LocationBatch batch = new LocationBatch();
                    batch.locations = locations;
                    transport.sendLocationBatch(batch);
                } else if (pendingLocations == null) {
                    pendingLocations = new ArrayList<>(locations);
                } else {
                    pendingLocations.addAll(locations);
                }
            }
        }
    }
}

package events;

import model.GeoLocation;

/**
 * The offer's ETA and distance, with the trip's destination, as the estimation view shows them.
 */
public final class EstimationInfo {
    public final Long eta;
    public final Long distance;
    public final GeoLocation destination;

    public EstimationInfo(Long eta, Long distance, GeoLocation destination) {
        this.eta = eta;
        this.distance = distance;
        this.destination = destination;
    }
}

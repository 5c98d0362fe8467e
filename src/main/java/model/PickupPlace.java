package model;

/**
 * Where the passenger of an offer is picked up: the point and, when known, its address.
 */
public final class PickupPlace {
    public final GeoLocation location;
    public final Address address;

    public PickupPlace(GeoLocation location, Address address) {
        this.location = location;
        this.address = address;
    }
}

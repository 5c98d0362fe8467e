package domain;

import app.core.AddressParts;
import payments.AddressType;
import payments.LatLng2;

/**
 * A place of a booking as the driver picked it: where it is, its address lines, its title and what
 * kind of place it is.
 */
public final class AddressPoint {
    public LatLng2 coordinates;
    public AddressParts address;
    public String title;
    public AddressType type;
}

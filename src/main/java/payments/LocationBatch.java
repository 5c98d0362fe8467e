package payments;

import java.util.ArrayList;

/**
 * Location fixes sent to the server together, oldest first.
 */
public final class LocationBatch {
    public ArrayList<LatLng2> locations;
}

package locationsource;

import payments.LatLng2;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * Told of a location source's fixes: a list of fixes, one fix, a status change with its fixes,
 * and a batch of fixes.
 */
public interface LocationListener {
    void onLocations(AbstractList list);

    void onLocationChanged(LatLng2 location);

    void onStatusChanged(boolean status, AbstractList list);

    void onBatchedLocations(ArrayList list);
}

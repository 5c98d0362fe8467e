package mappers;

import android.location.Location;
import app.functional.ValueMapper;
import app.route.Route;
import common.PickupUpdate;
import payments.PlaceInfo;

/**
 * The incoming-offer screen's mappings, by kind: 15 a pickup update to the distance in whole
 * metres from the point to the pickup place (-1 when there is no place), 16 a route to its
 * duration (the ETA), 17 the status repository's pending driver status to whether the driver is working (not offline).
 */
public final class MappingFunction implements ValueMapper {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 15: {
                PickupUpdate update = (PickupUpdate) value;
                if (!(update.place instanceof PlaceInfo) || ((PlaceInfo) update.place).position == null) {
                    return -1L;
                }
                float[] result = new float[1];
                Location.distanceBetween(update.point.latitude, update.point.longitude,
                        ((PlaceInfo) update.place).position.latitude, ((PlaceInfo) update.place).position.longitude, result);
                return (long) Math.round(result[0]);
            }
            case 16:
                return ((Route) value).duration;
            default:
                // The pending status is the status repository's (app.model2.DriverStatus): any but OFFLINE is working.
                return value != app.model2.DriverStatus.OFFLINE;
        }
    }
}

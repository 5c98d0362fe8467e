package commonutil;

import java.util.Objects;

import payments.LatLng2;

/**
 * Null-safe comparisons of places.
 */
public final class Comparisons {
    private Comparisons() {
    }

    /**
     * Two nulls are equal; otherwise the latitudes and longitudes must match, and with exact also
     * the accuracy and the time.
     */
    public static boolean locationsEqual(LatLng2 first, LatLng2 second, boolean exact) {
        if (first == null || second == null) {
            return first == second;
        }
        boolean samePosition = first.latitude == second.latitude && first.longitude == second.longitude;
        return exact ? samePosition && first.accuracy == second.accuracy && first.time == second.time : samePosition;
    }

    public static boolean valuesEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}

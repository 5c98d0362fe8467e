package domain;

/**
 * A geocoding answer: the place found.
 */
public final class GeocodeResult {
    public final Object place;

    public GeocodeResult(Object place) {
        this.place = place;
    }
}

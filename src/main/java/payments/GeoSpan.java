package payments;

/**
 * The size of a map area in degrees of latitude and longitude, as the overlay controllers frame
 * it: an AreaSpan.
 */
public final class GeoSpan extends AreaSpan {
    public GeoSpan(Double latitudeSpan, Double longitudeSpan) {
        super(latitudeSpan, longitudeSpan);
    }
}

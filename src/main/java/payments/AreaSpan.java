package payments;

/**
 * The size of a map area in degrees of latitude and longitude; zero when only a point is known.
 */
public class AreaSpan {
    public final Double latitudeSpan;
    public final Double longitudeSpan;

    public AreaSpan(Double latitudeSpan, Double longitudeSpan) {
        this.latitudeSpan = latitudeSpan;
        this.longitudeSpan = longitudeSpan;
    }

    @Override
    public String toString() {
        return "AreaSpan(" + latitudeSpan + ", " + longitudeSpan + ")";
    }
}

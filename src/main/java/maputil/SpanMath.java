package maputil;

import payments.AreaSpan;
import payments.RouteArea;

/**
 * Spans for camera moves.
 */
public final class SpanMath {
    /** The smallest span, in degrees, that a camera move to an area shows (about 1 km). */
    public static final double MIN_SPAN_DEGREES = 0.01;

    private SpanMath() {
    }

    /** The route's span, widened on each axis to at least MIN_SPAN_DEGREES. */
    public static AreaSpan spanFor(RouteArea route) {
        AreaSpan span = route.span;
        double latitude = span == null || span.latitudeSpan == null ? 0.0 : span.latitudeSpan;
        double longitude = span == null || span.longitudeSpan == null ? 0.0 : span.longitudeSpan;
        return new AreaSpan(Math.max(latitude, MIN_SPAN_DEGREES), Math.max(longitude, MIN_SPAN_DEGREES));
    }
}

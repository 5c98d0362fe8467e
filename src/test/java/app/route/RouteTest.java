/*
 * Checks that Route decodes its polyline into RoutePoint coordinates. It also checks Route's
 * equality, which takes the polyline into account alongside the two totals given to the
 * constructor.
 */
package app.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.junit.Test;

import payments.RoutePoint;

public class RouteTest {

    /**
     * Both totals are fixed, so routes built here differ only by their polyline.
     */
    private static Route route(String polyline) {
        Route route = new Route(600L, 1200L);
        route.polyline = polyline;
        return route;
    }

    @Test
    public void decodesEncodedPolyline() {
        // The string holds three points, and each coordinate is checked to within 1e-9.
        List<RoutePoint> points = route("_p~iF~ps|U_ulLnnqC_mqNvxq`@").decodePolyline();

        assertEquals(3, points.size());
        assertEquals(38.5, points.get(0).latitude, 1e-9);
        assertEquals(-120.2, points.get(0).longitude, 1e-9);
        assertEquals(40.7, points.get(1).latitude, 1e-9);
        assertEquals(-120.95, points.get(1).longitude, 1e-9);
        assertEquals(43.252, points.get(2).latitude, 1e-9);
        assertEquals(-126.453, points.get(2).longitude, 1e-9);
        // A route whose polyline was never set decodes to null, not to an empty list.
        assertNull(new Route(1L, 2L).decodePolyline());
    }

    @Test
    public void equalityComparesTotalsAndPath() {
        // Routes with the same totals and polyline are equal; changing only the polyline makes
        // them differ.
        assertEquals(route("_p~iF~ps|U"), route("_p~iF~ps|U"));
        assertNotEquals(route("_p~iF~ps|U"), route("_ulLnnqC"));
    }
}

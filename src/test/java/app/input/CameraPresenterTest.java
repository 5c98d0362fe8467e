/*
 * Checks that the camera presenter queues a move while it has no map view and replays it once a
 * map widget is attached. It also checks how later moves treat the span already shown.
 */
package app.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.map.overlay.MapOverlayScope;
import mapcore.MapHandle;
import mapview.MapWidget;
import org.junit.Test;
import payments.AreaSpan;
import payments.RouteArea;
import payments.RoutePoint;

public class CameraPresenterTest {

    @Test
    public void moveWithoutMapIsQueuedUnanimatedAndReplayedOnceAMapIsThere() {
        CameraPresenter presenter = new CameraPresenter(new MapOverlayScope(0, 0), view -> view);
        RouteArea route = new RouteArea(new RoutePoint(52.5, 13.4), new AreaSpan(0.05, 0.05));
        // With no view set, the request is stored instead of applied.
        presenter.moveCamera(route, true, false);
        assertSame(route, presenter.queuedRequest.listeners);
        assertFalse(presenter.queuedRequest.stopped);

        MapWidget map = new MapWidget(new MapHandle(null, null), 7, true);
        presenter.view = map;
        // Replaying moves the map and clears the queued request.
        presenter.applyQueuedRequest();
        assertNull(presenter.queuedRequest);
        assertSame(route.center, map.currentArea().center);
        // The queued move took the route's full 0.05 span.
        assertEquals(0.05, map.currentArea().span.latitudeSpan, 1e-9);

        // A smaller area inside the one shown keeps the wider span; only the center moves.
        RouteArea inner = new RouteArea(new RoutePoint(52.51, 13.41), new AreaSpan(0.02, 0.02));
        // With the map present, this move applies at once without queueing.
        presenter.moveCamera(inner, false, false);
        assertSame(inner.center, map.currentArea().center);
        assertEquals(0.05, map.currentArea().span.longitudeSpan, 1e-9);
    }
}

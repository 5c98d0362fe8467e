/*
 * Checks that a marker overlay keeps the position, title, rotation and visibility set before it
 * has a map. On attach it hands them all to the renderer it creates, it keeps forwarding later
 * changes, and on detach it removes its marker from the map's marker group.
 */
package app.map.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import mapimpl.MapSurfaceImpl;
import maprender.MarkerRenderer;
import org.junit.Test;
import payments.RoutePoint;

public class MarkerOverlayTest {

    @Test
    public void stateSetWhileDetachedIsReplayedOnAttachAndTheMarkerLeavesTheMapOnDetach() {
        // The test reads only the surface's own marker group, so a null underlying map is enough.
        MapSurfaceImpl map = new MapSurfaceImpl(null, 1f);
        MarkerOverlay overlay = new MarkerOverlay("CAR", new RoutePoint(1.0, 2.0));
        overlay.title = "car";
        overlay.setRotation(90f);
        overlay.setVisible(false);

        overlay.onAttached(map);
        MarkerRenderer renderer = overlay.animation.renderer;
        assertEquals(1, map.markerGroup.markers.size());
        assertEquals(new RoutePoint(1.0, 2.0), renderer.position);
        assertEquals(90f, renderer.rotation, 0f);
        assertEquals("car", renderer.title);
        assertEquals("CAR", renderer.icon.name);
        assertFalse(renderer.visible);

        // After attach, visibility changes go straight to the same renderer.
        overlay.setVisible(true);
        assertTrue(renderer.visible);
        overlay.onDetached(map);
        assertTrue(map.markerGroup.markers.isEmpty());
    }
}

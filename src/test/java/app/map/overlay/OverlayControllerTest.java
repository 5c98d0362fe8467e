/*
 * Tests the overlay controller through a subclass whose view update and marker styling do nothing,
 * so only the base class logic runs. The traffic flag is saved through a map-backed cache under a
 * key built from the chat id, and a second controller on the same cache reads it back. Camera
 * framing is observed by subscribing to the controller's camera request stream and checking
 * whether updateBounds emits bounds, which depends on the mode.
 */
package app.map.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import mapstate.LocationButtonState;
import org.junit.Test;
import payments.ChatId;
import payments.GeoBounds;
import payments.RoutePoint;
import storage.DiskCache;
import styling.MarkerStyler;

public class OverlayControllerTest {

    /**
     * Map-backed cache, so the test can see exactly which keys and string values get written.
     */
    static final class MemoryCache implements DiskCache {
        final Map<String, String> values = new HashMap<>();
        public void clear() { values.clear(); }
        public String getString(String key) { return values.get(key); }
        public void putString(String key, String value) { values.put(key, value); }
        public void remove(String key) { values.remove(key); }
    }

    static final class Controller extends OverlayController {
        Controller(DiskCache cache, ChatId chat) {
            super(cache, chat);
        }
        public void updateView() { }
        public MarkerStyler createOptions() { return marker -> { }; }
    }

    @Test
    public void trafficSettingIsStoredPerChatAndReadBackByTheNextController() {
        MemoryCache cache = new MemoryCache();
        Controller first = new Controller(cache, new ChatId("42"));
        assertEquals(Boolean.FALSE, first.overlays.trafficEnabled.F());
        first.setTrafficEnabled(true);
        // The key is the chat id, an underscore and traffic_enabled, and the flag is stored as the
        // text true.
        assertEquals("true", cache.values.get("42_traffic_enabled"));
        assertEquals(Boolean.TRUE, new Controller(cache, new ChatId("42")).overlays.trafficEnabled.F());
        // Chat 7 reads a different key, so the setting does not carry over and it falls back to
        // false.
        assertEquals(Boolean.FALSE, new Controller(cache, new ChatId("7")).overlays.trafficEnabled.F());
    }

    @Test
    public void modeOneNeverFramesAndOtherModesNeedALocationClient() {
        // Null cache and chat are passed because this test never touches the traffic setting.
        Controller controller = new Controller(null, null);
        assertEquals(LocationButtonState.OFF, controller.overlays.locationButtonState.F());
        controller.myLocation.position = new RoutePoint(10.0, 20.0);
        // One-slot array, so the lambda can record the last bounds emitted.
        Object[] framed = new Object[1];
        controller.overlays.cameraRequests.subscribe(bounds -> framed[0] = bounds);
        // The controller starts in mode 1, where updateBounds emits nothing even with a known
        // position.
        controller.updateBounds(true, true);
        assertNull(framed[0]);

        // Without a location client, mode 2 is refused and nothing changes.
        controller.setMode(2);
        assertEquals(1, controller.mode);

        // Assigning the field directly skips the location client check that setMode performs.
        controller.mode = 2;
        controller.updateBounds(true, true);
        GeoBounds bounds = (GeoBounds) framed[0];
        // With only the driver's own position to frame, the bounds center on it and the
        // single-item flag is set.
        assertEquals(new RoutePoint(10.0, 20.0), bounds.center);
        assertTrue(controller.hasSingleItem);
    }
}

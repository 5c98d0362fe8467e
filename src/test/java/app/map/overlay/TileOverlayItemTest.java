/*
 * Verifies that a tile overlay item adds exactly one tile overlay to the Google map on attach,
 * carrying the item's visibility. A repeated attach adds no second overlay, and detach removes the
 * overlay and clears the item's reference.
 */
package app.map.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.maps.GoogleMap;
import mapimpl.MapSurfaceImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TileOverlayItemTest {

    @Test
    public void eachAttachAddsOneOverlayWithTheItemsVisibilityAndDetachRemovesIt() {
        GoogleMap googleMap = new GoogleMap();
        MapSurfaceImpl map = new MapSurfaceImpl(googleMap, 2f);
        TileOverlayItem item = new TileOverlayItem();
        // Visibility is set before attach so the test can see it copied onto the new overlay.
        item.visible = false;

        item.onAttached(map);
        assertEquals(1, googleMap.tileOverlays.size());
        assertFalse(googleMap.tileOverlays.get(0).visible);
        assertFalse(item.tileOverlay.visible);

        // A second attach without a detach leaves the count at one.
        item.onAttached(map);
        assertEquals(1, googleMap.tileOverlays.size());

        item.onDetached(map);
        assertTrue(googleMap.tileOverlays.isEmpty());
        assertEquals(null, item.tileOverlay);
    }
}

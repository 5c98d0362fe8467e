/*
 * Checks ValueSupplier, whose variant number decides what get returns. Variant 7 returns a
 * profile-edit OBTAIN_IMAGE event with the GALLERY source, and variant 27 returns a DocumentEvent
 * with the camera source. Variant 3 returns a new 16-byte AES key on each call. The variants 29
 * and -1, given through the two-argument constructor with a null first argument, fall back to a
 * GOTO_APP_SETTINGS event with no payload.
 */
package app.driver.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.dispatch8.ImageSourceType;
import app.ui.event.ProfileEditAction;
import common.BaseEvent;
import app.actions.ActionType;
import documents.DocumentEvent;

import javax.crypto.SecretKey;

import org.junit.Test;

public class ValueSupplierTest {
    @Test
    public void variantsPickTheirEventAndOutOfRangeFallsBackToAppSettings() {
        BaseEvent gallery = (BaseEvent) new ValueSupplier(7).get();
        assertSame(ProfileEditAction.OBTAIN_IMAGE, gallery.action);
        assertSame(ImageSourceType.GALLERY, gallery.payload);

        BaseEvent camera = (BaseEvent) new ValueSupplier(27).get();
        assertTrue(camera instanceof DocumentEvent);
        assertSame(ActionType.OBTAIN_IMAGE, camera.action);
        assertSame(ImageSourceType.CAMERA, camera.payload);

        // Both tested out-of-range variants, one above and one below, reach the same fallback
        // event.
        for (int variant : new int[] {29, -1}) {
            BaseEvent fallback = (BaseEvent) new ValueSupplier(null, variant).get();
            assertSame(ActionType.GOTO_APP_SETTINGS, fallback.action);
            assertNull(fallback.payload);
        }
    }

    @Test
    public void variantThreeMakesAFreshAesKeyEachCall() {
        SecretKey first = (SecretKey) new ValueSupplier(3).get();
        SecretKey second = (SecretKey) new ValueSupplier(3).get();
        assertEquals("AES", first.getAlgorithm());
        // 16 encoded bytes make a 128-bit key.
        assertEquals(16, first.getEncoded().length);
        // Two separately generated keys differ, so no fixed key is handed out.
        assertTrue(!java.util.Arrays.equals(first.getEncoded(), second.getEncoded()));
    }
}

/*
 * Checks that an image picked before any consumer is set is dropped, and that a later pick reaches
 * the consumer set on the picker through its controller's callback.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;

import app.host.HostActivity;
import mediapicker.ImageShape;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraGalleryPickerTest {

    @Test
    public void pickedResultReachesThePickersConsumerOnceOneIsSet() {
        CameraGalleryPicker picker = new CameraGalleryPicker(Robolectric.buildActivity(HostActivity.class).get(), 10, 10, ImageShape.OVAL);
        // No consumer is set yet, so this result is not kept for later delivery.
        picker.getController().getOnPicked().accept("dropped");
        List<Object> picked = new ArrayList<>();
        picker.setConsumer(picked::add);
        picker.getController().getOnPicked().accept("content://image");
        // Only the pick made after setConsumer arrives, which shows the first one was not
        // buffered.
        assertEquals(Collections.singletonList("content://image"), picked);
    }
}

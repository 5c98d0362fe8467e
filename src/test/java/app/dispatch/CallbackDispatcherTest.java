/*
 * Checks that CallbackDispatcher in mode 24, given a VehicleUpdate that asks to obtain an image,
 * starts an activity for result from the given Activity. A CAMERA source starts an image capture
 * with REQUEST_IMAGE_FROM_CAMERA. A GALLERY source starts a pick over external images with
 * REQUEST_IMAGE_FROM_GALLERY.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.MediaStore;
import app.commands.VehicleCommand;
import app.commands.VehicleUpdate;
import app.dispatch8.ImageSourceType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherTest {

    @Test
    public void obtainImageOpensTheCameraOrTheGalleryForTheVehiclePhoto() {
        // A real, set-up Activity, so the activities it starts can be read back from its shadow.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        new CallbackDispatcher(new VehicleUpdate(VehicleCommand.OBTAIN_IMAGE, ImageSourceType.CAMERA), 24).accept(activity);
        ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // Each source carries its own request code constant, taken from CallbackDispatcher itself.
        assertEquals(CallbackDispatcher.REQUEST_IMAGE_FROM_CAMERA, camera.requestCode);

        new CallbackDispatcher(new VehicleUpdate(VehicleCommand.OBTAIN_IMAGE, ImageSourceType.GALLERY), 24).accept(activity);
        // This takes the next recorded start, so the gallery check reads the second launch and not
        // the camera one.
        ShadowActivity.IntentForResult gallery = shadow.getNextStartedActivityForResult();
        assertEquals(android.content.Intent.ACTION_PICK, gallery.intent.getAction());
        // The pick is aimed at external image content and not left open to any type.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.intent.getData());
        assertEquals(CallbackDispatcher.REQUEST_IMAGE_FROM_GALLERY, gallery.requestCode);
    }
}

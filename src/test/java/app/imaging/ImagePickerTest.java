/*
 * Checks how the image picker chooses between its granted, rationale and denied actions from the
 * permission state of the chosen source.
 */
package app.imaging;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Application;

import app.dispatch8.ImageSourceType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ImagePickerTest {

    @Test
    public void theSourcesPermissionDecidesWhichActionRuns() {
        Application app = RuntimeEnvironment.getApplication();
        ImagePicker picker = new ImagePicker(app);
        List<String> ran = new ArrayList<>();

        // With the camera not granted and a rationale action given, the rationale runs instead of
        // denied.
        picker.pick(ImageSourceType.CAMERA, () -> ran.add("granted"), () -> ran.add("rationale"), () -> ran.add("denied"));
        // With no rationale action, the same state falls through to denied.
        picker.pick(ImageSourceType.CAMERA, () -> ran.add("granted"), null, () -> ran.add("denied"));
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        picker.pick(ImageSourceType.CAMERA, () -> ran.add("granted"), null, () -> ran.add("denied"));
        // Granting the camera does nothing for the gallery source, which still ends in denied.
        picker.pick(ImageSourceType.GALLERY, () -> ran.add("granted"), null, () -> ran.add("denied"));

        assertEquals(List.of("rationale", "denied", "granted", "denied"), ran);
    }
}

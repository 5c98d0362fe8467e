// Stand-in for androidx.activity's PickVisualMedia availability checks (shrunk name): the built-in picker, or an app answering its intent.
package photopicker;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.provider.MediaStore;

public final class PickerSupport {
    private PickerSupport() {
    }

    /** The system media picker is built in (API 33 and up). */
    public static boolean isAvailable() {
        return Build.VERSION.SDK_INT >= 33;
    }

    /** An installed app that answers the media picker's intent, or null when there is none. */
    public static ResolveInfo resolvePicker(Context context) {
        return context.getPackageManager().resolveActivity(new Intent(MediaStore.ACTION_PICK_IMAGES), 0);
    }
}

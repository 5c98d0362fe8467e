// Stand-in for androidx.activity's photo picker limit (shrunk name): how many items the system picker allows.
package limits;

import android.os.Build;
import android.provider.MediaStore;

public final class PickerLimits {
    private PickerLimits() {
    }

    /** The most items the system media picker lets one pick (1 where the system has no picker limit to tell). */
    public static int maxItems() {
        return Build.VERSION.SDK_INT >= 33 ? MediaStore.getPickImagesMaxLimit() : 1;
    }
}

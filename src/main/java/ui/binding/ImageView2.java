package ui.binding;

import android.app.Activity;

/**
 * Binds an image button: its image, visibility, enabled state and click action.
 */
public class ImageView2 extends IconHolder {
    public ImageView2(Activity activity, int id) {
        super(activity, id);
    }
}

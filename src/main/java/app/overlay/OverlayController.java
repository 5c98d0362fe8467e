package app.overlay;

import android.app.Activity;

/**
 * An overlay shown over an activity; current is the overlay now shown, null when none is.
 */
public final class OverlayController {
    public final Activity activity;
    public Object current;

    public OverlayController(Activity activity) {
        this.activity = activity;
    }
}

package callbacks;

import app.map.overlay.MarkerOverlay;

/**
 * The click listener a MarkerOverlay sets on its renderer: a click belongs to that overlay.
 */
public final class MarkerCallback {
    public final MarkerOverlay overlay;

    public MarkerCallback(MarkerOverlay overlay) {
        this.overlay = overlay;
    }
}

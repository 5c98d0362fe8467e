package markers;

import android.animation.ValueAnimator;

import mapimpl.MapSurfaceImpl;
import maprender.MarkerGroup;
import maprender.MarkerRenderer;
import mapstate.MarkerIcon;
import payments.RoutePoint;

/**
 * A marker attached to one map: it draws through its renderer in the map's marker group, and holds
 * the animator moving it, while one runs.
 */
public final class MarkerHandle {
    public MarkerGroup group;
    public MapSurfaceImpl map;
    public ValueAnimator animator;
    public MarkerIcon icon;
    public String title;
    public final MarkerRenderer renderer = new MarkerRenderer();

    public void setPosition(RoutePoint position) {
        renderer.position = position;
    }

    public void setZIndex(int zIndex) {
        renderer.zIndex = zIndex;
    }

    /** Draws the marker with the icon now set, in its group. */
    public void refresh() {
        renderer.icon = icon;
        renderer.show(group);
    }
}

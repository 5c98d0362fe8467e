package maprender;

import app.driver.actions.ActionConsumer;
import callbacks.MarkerCallback;
import mapstate.MarkerIcon;
import payments.RoutePoint;

/**
 * Draws one marker in a MarkerGroup: its icon, title and position, turned, scaled and shown as set.
 * marker is the native marker while the map draws one.
 */
public final class MarkerRenderer {
    public boolean visible = true;
    public b5.j_2 marker;
    public String title;
    public MarkerIcon icon;
    public RoutePoint position;
    public int zIndex;
    public float scale;
    public float rotation;
    public MarkerCallback clickListener;
    public ActionConsumer actionListener;

    public void setScale(float scale) {
        this.scale = scale;
    }

    /** Turns the marker drawn in the group. */
    public void setRotation(MarkerGroup group, float rotation) {
        this.rotation = rotation;
    }

    /** Draws the marker in the group, once. */
    public void show(MarkerGroup group) {
        if (!group.markers.contains(this)) {
            group.markers.add(this);
        }
    }

    /** Takes the marker out of the group. */
    public void remove(MarkerGroup group) {
        group.markers.remove(this);
        marker = null;
    }
}

package mapview;

import app.map.overlay.MapHolder;
import app.map.overlay.OverlayItem;
import callbacks.ItemCallback;
import mapstate.LocationButtonState;
import payments.GeoBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * What a map view shows for an overlay controller: its items (drawn on the held map), the
 * my-location button, traffic and single-item flags and the areas the camera is asked to frame;
 * the view pushes its events into the five event subjects.
 */
public final class MapOverlayState {
    public final MapHolder holder;
    public final ItemCallback attach;
    public final List<OverlayItem> items = new ArrayList<>();
    public final Bj.b_2<Object> locationButtonState = Bj.b_2.E(LocationButtonState.INVISIBLE);
    public final Bj.b_2<Object> trafficEnabled = Bj.b_2.E(Boolean.FALSE);
    public final Bj.b_2<Object> singleItemMode = Bj.b_2.E(Boolean.FALSE);
    /** Each area the camera is to move to; animate tells how. */
    public final Bj.h_2<Object> cameraRequests = new Bj.h_2<>();
    public boolean animate;
    public final Bj.h_2<Object> mapEvents = new Bj.h_2<>();
    public final Bj.h_2<Object> gestureEvents = new Bj.h_2<>();
    public final Bj.h_2<Object> cameraEvents = new Bj.h_2<>();
    public final Bj.h_2<Object> idleEvents = new Bj.h_2<>();
    public final Bj.h_2<Object> buttonEvents = new Bj.h_2<>();

    public MapOverlayState(MapHolder holder, ItemCallback attach) {
        this.holder = holder;
        this.attach = attach;
    }

    /** Adds the item, drawn at once when a map is held. */
    public void add(OverlayItem item) {
        items.add(item);
        if (holder.map != null) {
            attach.accept(item, holder.map);
        }
    }

    /** Takes the item off, and off the held map. */
    public void remove(OverlayItem item) {
        if (items.remove(item) && holder.map != null) {
            item.onDetached(holder.map);
        }
    }

    /** Asks the camera to frame the area; nothing moves when move is false. */
    public void showBounds(GeoBounds bounds, boolean animate, boolean move) {
        if (move) {
            this.animate = animate;
            cameraRequests.onNext(bounds);
        }
    }
}

package base;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.map.overlay.OverlayAttachment;
import mapcontrols.ControlVisibility;

/**
 * The map of a screen, in the view that holds it: the overlays attached to it, whether its own
 * controls show, and the padding that keeps its content clear of the views over it.
 */
public class MapHolder {
    public final View view;
    public final List<OverlayAttachment> callbacks = new ArrayList<>();
    public ControlVisibility controlsVisibility;

    public MapHolder(View view) {
        this.view = view;
    }

    public void addMapCallback(OverlayAttachment callback) {
        callbacks.add(callback);
    }

    public void setControlsVisibility(ControlVisibility visibility) {
        controlsVisibility = visibility;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }
}

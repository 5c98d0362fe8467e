// Stand-in for the maps SDK's map view: keeps the area it shows; camera moves apply at once (no map is rendered here) and animations end through animationCallback.
package mapview;

import camera.CameraChange;
import logging.Logger2;
import mapapi.MapSurface;
import mapcore.MapHandle;
import mapscreen.MapScreenActivity;
import payments.RouteArea;
import payments.RoutePoint;
import tasks.Binder;

/**
 * Tracks the shown area itself: moving to an area or point clears movedByUser, and a finished
 * animation clears animationRunning, then moves to the last camera update's target, a point
 * keeping the current span.
 */
public class MapWidget extends MapScreenActivity implements MapSurface {
    public final MapHandle map;
    public final Logger2 logger = Logger2.forClass(MapWidget.class);
    public final int level;
    public final boolean animationsEnabled;
    public Binder cameraListener;
    public boolean movedByUser;
    public boolean animationRunning;
    private RouteArea area;
    public final AnimationCallback animationCallback = new AnimationCallback() {
        @Override
        public void onFinish() {
            animationRunning = false;
            Object target = map.lastUpdate == null ? null : map.lastUpdate.target;
            if (target instanceof RouteArea) {
                moveToArea((RouteArea) target);
            } else if (target instanceof RoutePoint) {
                moveToPoint((RoutePoint) target);
            }
        }

        @Override
        public void onCancel() {
            animationRunning = false;
        }
    };

    public MapWidget(MapHandle map, int level, boolean animationsEnabled) {
        super(map);
        this.map = map;
        this.level = level;
        this.animationsEnabled = animationsEnabled;
    }

    public RouteArea currentArea() {
        return area;
    }

    public CameraChange cameraUpdateFor(RouteArea target) {
        return new CameraChange(target, null);
    }

    public void moveToArea(RouteArea target) {
        movedByUser = false;
        area = target;
    }

    /** Centers on the point, keeping the span shown. */
    public void moveToPoint(RoutePoint target) {
        movedByUser = false;
        area = new RouteArea(target, area == null ? null : area.span);
    }
}

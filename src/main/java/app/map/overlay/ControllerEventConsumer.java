package app.map.overlay;

import mapimpl.MapSurfaceImpl;

/**
 * Hands an overlay controller the events of its MapOverlayState, by kind: 0 the map now shown,
 * 1 a gesture on the map, 2 a camera move (true while it runs), 3 the camera going idle or not,
 * 4 a click on the my-location button.
 */
public final class ControllerEventConsumer implements ej.f_2 {
    public final OverlayController controller;
    public final int kind;

    public ControllerEventConsumer(OverlayController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                controller.map = (MapSurfaceImpl) value;
                controller.mapHolder.map = controller.map;
                for (OverlayItem item : controller.overlays.items) {
                    controller.overlays.attach.accept(item, controller.map);
                }
                controller.updateView();
                break;
            case 1:
                // A gesture holds back the framing until the button asks for it again.
                if (controller.mode != 1) {
                    controller.suspended = true;
                }
                break;
            case 2:
                controller.onStateChanged((Boolean) value, controller.suspended);
                break;
            case 3:
                controller.onIdleChanged((Boolean) value);
                break;
            default:
                controller.resetAndRefresh();
                break;
        }
    }
}

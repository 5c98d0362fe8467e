package app.presenter;

import model.GeoLocation;
import payments.LatLng2;

/**
 * Hands a taximeter controller the session's changes by kind: 0 the transactions, 1 the driver's
 * active flag, 2 the connection, 3 the driver's status, 4 the driver's location (kept as the last
 * position; under way, the distance from the last one counts on the order's taximeter). Each
 * updates what the taximeter shows.
 */
public final class StateSubscriber implements ej.f_2 {
    public final TaximeterController controller;
    public final int kind;

    public StateSubscriber(TaximeterController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 4) {
            GeoLocation location = (GeoLocation) value;
            LatLng2 last = controller.lastPosition;
            controller.lastPosition = new LatLng2(location.latitude, location.longitude, location.accuracy, location.time == null ? 0L : location.time, 0L);
            orders.Pager order = controller.orderState;
            if (last != null && order.getStatus() == app.model2.OrderStatus.TRANSFERRING && order.taximeter != null) {
                order.taximeter.mileageDelta += commonutil.GeoUtils.distanceMeters(last, controller.lastPosition);
            }
        }
        controller.updateState();
    }
}

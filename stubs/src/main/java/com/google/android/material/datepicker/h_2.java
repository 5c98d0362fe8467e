// Stand-in for a material datepicker internal (shrunk name): the popup holder whose b is the content it shows; o makes a picker of a JSON value, showing it; under the same shrunk name, the kind-selected object built over a holder (h_2(holder, kind), whose b is that holder too: kind 27 holds a repository; kind 9 combines an array of three values with the three-value function it holds; kind 23, over a ForegroundNotificationController, takes each order that becomes active as its activeOrder; kind 24, over a DriverStatusBinder, hands each (ready, status) pair to its phone controller); as a location overlay, j starts handing fixes to a listener and r stops it.
package com.google.android.material.datepicker;

public class h_2 implements ej.h_2, ej.f_2 {
    public Object b;
    public Object holder;
    public int kind;

    public h_2() {
    }

    public h_2(Object holder, int kind) {
        this.holder = holder;
        this.b = holder;
        this.kind = kind;
    }

    public Object o(Object value) {
        if (value == null) {
            return null;
        }
        h_2 picker = new h_2();
        picker.b = value;
        return picker;
    }

    /** Kind 9: the three values of the array, combined by the function the holder is. */
    @Override
    public Object apply(Object values) {
        Object[] array = (Object[]) values;
        return ((ej.g_2) holder).a(array[0], array[1], array[2]);
    }

    /** Kind 23: the order that became active is the notification controller's active order. */
    @Override
    public void accept(Object value) {
        if (kind == 23) {
            driver.notification.ForegroundNotificationController controller = (driver.notification.ForegroundNotificationController) holder;
            controller.setActiveOrder((orders.Pager) value);
            controller.updateService();
        } else if (kind == 24) {
            kotlin.Pair<?, ?> pair = (kotlin.Pair<?, ?>) value;
            ((driver.notification.DriverStatusBinder) holder).getPhoneController().onStatus((Boolean) pair.getFirst(), (app.model2.DriverStatus) pair.getSecond());
        }
    }

    public Object locationListener;

    /** Starts handing this overlay's fixes to the listener. */
    public void j(Object listener) {
        locationListener = listener;
    }

    /** Stops handing fixes to the listener, when it is the one listening. */
    public void r(Object listener) {
        if (locationListener == listener) {
            locationListener = null;
        }
    }
}

package app.presenter;

import app.timer.CountdownTimer;
import commonutil.Session;
import core.Encryptor;

/**
 * Kind 2: the taximeter's order timer; each tick shows the time, formatted, in the panel's header
 * (a null tick clears it). Under way (TRANSFERRING, counted from the trip's start) the order's
 * taximeter reading runs on with it, and the fare it comes to is shown anew.
 */
public final class OrderTimer extends CountdownTimer {
    public final TaximeterController controller;
    public final int kind;

    public OrderTimer(TaximeterController controller, Encryptor handler, Session clock, int kind) {
        super(handler, clock);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onTick(Long ms) {
        String text = ms == null ? null : controller.context.timeSource.timeFormatter().format(ms);
        ((widgets.StatePanel) controller.view.root).header.setText(text);
        orders.Pager order = controller.orderState;
        if (ms != null && order.getStatus() == app.model2.OrderStatus.TRANSFERRING && order.taximeter != null) {
            // The server's reading holds the part of the trip's time it had counted; the clock counts on from there.
            order.taximeter.timeDelta = Math.max(0L, ms - order.taximeter.timeBase);
            controller.updateOrder(order);
        }
    }
}

package app.presenter;

import app.timer.CountdownTimer;
import commonutil.Session;
import core.Encryptor;

/**
 * Kind 2: the taximeter's order timer; each tick shows the time, formatted, in the panel's header
 * (a null tick clears it).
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
    }
}

/*
 * Sends a prepared status change for one order: logs the target status, then schedules the
 * target's request through the presenter and returns what that gives.
 */
package app.driver.core;

import app.nodes.StatusTarget;
import payments.ChatId;

/** Sends the found order's status change to the server; gives the server's answer. */
public final class StatusAction implements ej.h_2 {
    public final DriverSessionPresenter presenter;
    public final ChatId orderId;
    public final StatusTarget target;

    public StatusAction(DriverSessionPresenter presenter, ChatId orderId, StatusTarget target) {
        this.presenter = presenter;
        this.orderId = orderId;
        this.target = target;
    }

    @Override
    public Object apply(Object order) {
        // Logged before sending, so the attempt shows even if scheduling throws.
        presenter.logger.debug("Change status of order " + orderId + " to " + target.status);
        return presenter.scheduleRequest(target.request);
    }
}

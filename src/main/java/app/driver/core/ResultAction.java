package app.driver.core;

import app.model2.OrderActionResult;
import app.nodes.StatusTarget;
import app.ui.screen.OrderAction;
import payments.ChatId;

/**
 * Turns the server's answer to a status change into how it ended: an OrderActionResult the server
 * sent stays as it is; any other answer means the change was done, and the order becomes the
 * session's current one.
 */
public final class ResultAction implements ej.h_2 {
    public final DriverSessionPresenter presenter;
    public final StatusTarget target;
    public final ChatId orderId;
    public final OrderAction orderAction;
    public final int kind;

    public ResultAction(DriverSessionPresenter presenter, StatusTarget target, ChatId orderId, OrderAction orderAction, int kind) {
        this.presenter = presenter;
        this.target = target;
        this.orderId = orderId;
        this.orderAction = orderAction;
        this.kind = kind;
    }

    @Override
    public Object apply(Object answer) {
        if (answer instanceof OrderActionResult) {
            return answer;
        }
        presenter.currentOrder = orderId;
        return new OrderActionResult(OrderActionResult.Result.DONE);
    }
}

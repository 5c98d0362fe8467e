/*
 * Reacts to values emitted for the order shown by `OrderDetailsPresenter`, turning each into a
 * state post or a presenter call chosen by kind. The same object also acts as a filter that lets
 * through only the presenter's current order.
 */
package app.presenter;

import app.commands.OrderCommand;
import app.model2.CancellationDetails;
import app.model2.DisposalReason;
import app.model2.OrderStatus;
import app.util.ValuePair;
import orders.Pager;
import reactive.lambdas.ValueCallback;
import reactive.lambdas.ValueCondition;
import app.core2.OrderStates;

import java.util.List;

public final class OrderNotifier implements ValueCallback, ValueCondition {

    public final OrderDetailsPresenter presenter;

    public final int kind;

    public OrderNotifier(OrderDetailsPresenter orderDetailsPresenter, int kind) {
        this.kind = kind;
        this.presenter = orderDetailsPresenter;
    }


    @Override
    public void accept(Object o) {

        switch (this.kind) {
            case 0:
                this.presenter.postState(OrderCommand.SET_HAS_UNREAD_MESSAGES, (Boolean) o);
                return;

            case 1:
                this.presenter.logger.report("Impossible to display the route", (Throwable) o);
                return;

            case 2:
                this.presenter.postState(OrderCommand.SHOW_ROUTE, (List) o);
                return;

            // A disposed order posts its disposal reason when it has one; without a reason, the
            // screen is finished instead.
            case 4: {
                Pager disposedOrder = (Pager) o;
                DisposalReason disposal = disposedOrder.disposal;
                if (disposal != null) {
                    this.presenter.postState(OrderCommand.NOTIFY_ORDER_DISPOSED, disposal);
                } else {
                    this.presenter.finish();
                }
                return;
            }
        }

        // Kinds without a case, such as 3, treat the value as an order and post a cancellation
        // notice only for the two cancelled statuses. Any other status posts nothing.
        Pager order = (Pager) o;
        OrderStatus status = order.getStatus();

        if (status == OrderStatus.CANCELLED_BY_DISPATCHER || status == OrderStatus.CANCELLED_DECIDED_NOT_TO_GO) {
            OrderStatus currentStatus = order.getStatus();
            // Details are looked up only for statuses in `WITH_REASON`, so the posted pair can
            // hold null details.
            CancellationDetails details = OrderStates.WITH_REASON.contains(currentStatus) ?
                    order.getCancellation(currentStatus, false) : null;
            ValuePair entry = new ValuePair(status, details);
            this.presenter.postState(OrderCommand.NOTIFY_ORDER_CANCELLED, entry);
        }


    }

    @Override
    public boolean test(Object obj) {
        // Compares references rather than calling `equals`, so a different `Pager` object with the
        // same content is rejected.
        return ((Pager) obj) == this.presenter.order;
    }
}

package app.presenter;

import app.core.AppContext;
import app.dispatch8.Presenter;
import app.order.OrderContext;
import order.Order;

/**
 * The presenter of a linked order's status: it sends status updates and tells the screen how they
 * went, asking to confirm a cancellation that carries a fee.
 */
public abstract class OrderStatusPresenter extends Presenter {
    public final OrderContext orderHolder;
    public final FeePolicy feePolicy;
    public Enum<?> linkState;
    public Object pendingStatus;

    protected OrderStatusPresenter(AppContext context, OrderContext orderHolder, FeePolicy feePolicy) {
        super(context);
        this.orderHolder = orderHolder;
        this.feePolicy = feePolicy;
    }

    public final void sendCommand(Enum<?> command) {
        postCommand(command);
    }

    public final void sendCommand(Enum<?> command, Object payload) {
        postCommandWithData(command, payload);
    }

    /** Whether cancelling an order takes a fee: only where fees are on and the update says chargeable. */
    public static final class FeePolicy {
        public final boolean feesEnabled;

        public FeePolicy(boolean feesEnabled) {
            this.feesEnabled = feesEnabled;
        }

        public boolean requiresFee(Order order, boolean chargeable) {
            return feesEnabled && chargeable && order != null;
        }
    }
}

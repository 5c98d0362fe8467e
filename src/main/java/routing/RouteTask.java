package routing;

import app.screen.factory.ScreenFactory;
import navigation.ActivityDispatch;
import navigation.Transition;
import wallet.TransactionItem;

import java.util.function.Supplier;

/**
 * Builds the node a list row opens, by kind: 12 the details of a wallet transaction, coming in
 * from the right.
 */
public final class RouteTask implements Supplier<Object> {
    public final int kind;
    public final ScreenFactory router;
    public final Object item;

    public RouteTask(int kind, ScreenFactory router, Object item) {
        this.kind = kind;
        this.router = router;
        this.item = item;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 12: {
                TransactionDetails node = new TransactionDetails((TransactionItem) item);
                node.transition = Transition.RIGHT_TO_LEFT;
                return node;
            }
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }

    /** The transaction details screen (an activity) for one transaction. */
    public static final class TransactionDetails extends ActivityDispatch {
        public final TransactionItem transaction;

        public TransactionDetails(TransactionItem transaction) {
            this.transaction = transaction;
        }
    }
}

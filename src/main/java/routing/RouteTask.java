package routing;

import app.config.Config;
import app.core.AppContext;
import app.model2.TransactionSide;
import app.money.CurrencyFormatHelper;
import app.presentation.dependency.DependencyExtractor;
import app.screen.factory.ScreenFactory;
import app.ui.ViewState;
import navigation.Transition;
import state.StateView;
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
                TransactionDetails node = new TransactionDetails(router.appContext, (TransactionItem) item);
                node.transition = Transition.RIGHT_TO_LEFT;
                return node;
            }
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }

    /**
     * The transaction details screen (TransactionDetailsActivity, read through DependencyExtractor
     * 7-10) for one transaction: the amount, signed by the side it went, and its note, time and the
     * balance it left; the primary button closes it.
     */
    public static final class TransactionDetails extends app.dispatch8.BaseController {
        public final TransactionItem transaction;

        public TransactionDetails(AppContext context, TransactionItem transaction) {
            super(context);
            this.transaction = transaction;
        }

        @Override
        public ViewState createViewState(Config config) {
            Screen screen = new Screen();
            CurrencyFormatHelper money = new CurrencyFormatHelper();
            screen.summary.setValue(money.formatSigned(transaction.amount, transaction.direction == TransactionSide.CREDIT));
            screen.details.setValue(String.join("\n", java.util.Objects.toString(transaction.note, ""),
                    java.text.DateFormat.getDateTimeInstance().format(new java.util.Date(transaction.timestamp)), java.util.Objects.toString(money.formatWithCurrency(transaction.balance), "")).trim());
            screen.secondaryButton.setVisible(false);
            screen.primaryButton.setOnClick(() -> close(true));
            screen.attach(this);
            return screen;
        }

        /** The views of the transaction details screen. */
        public static final class Screen extends mvp.Service {
            public final StateView primaryButton = new StateView(this, new DependencyExtractor(7));
            public final StateView summary = new StateView(this, new DependencyExtractor(8));
            public final StateView details = new StateView(this, new DependencyExtractor(9));
            public final StateView secondaryButton = new StateView(this, new DependencyExtractor(10));
        }
    }
}

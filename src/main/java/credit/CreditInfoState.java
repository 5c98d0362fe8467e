package credit;

import app.commands.BalanceEvent;
import app.commands.FlaggedValue;
import app.dispatch8.BaseNode;
import app.money.CurrencyFormatHelper;
import app.presenter.PaymentPresenter;
import app.presenter.StartScreen;
import app.ui.event.WalletAction;
import app.ui.event.WalletEvent;
import app.ui3.ViewFieldExtractor;
import com.lanviren.taxi.driver.view.account.DriverCreditInfoActivity;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import payments.LocationRequest;
import state.StateView;

/**
 * The wallet's screen (DriverCreditInfoActivity, read through ViewFieldExtractor 16-20): the
 * balance the wallet sets, formatted with its currency, the message it was opened with, the
 * transfer button while the profile allows transfers and the sections, and a top-up that failed
 * to start (SHOW_PAYMENT_ERROR) in its message bar; the action button tops up, the transfer button
 * transfers and a section's row opens it.
 */
public final class CreditInfoState extends mvp.Service {
    public final StateView actionButton = new StateView(this, new ViewFieldExtractor(16));
    public final StateView creditSummary = new StateView(this, new ViewFieldExtractor(17));
    public final StateView balanceView = new StateView(this, new ViewFieldExtractor(18));
    public final StateView limitView = new StateView(this, new ViewFieldExtractor(19));
    public final StateView subscriptionInfo = new StateView(this, new ViewFieldExtractor(20));
    public final StateView transferButton = new StateView(this, view -> ((DriverCreditInfoActivity) view).transferButton.getValue());
    public final StateView sections = new StateView(this, view -> ((DriverCreditInfoActivity) view).sections.getValue());
    public final app.ui.bindings.SnackbarHost message = new app.ui.bindings.SnackbarHost(this, null);
    /** What the message bar says of a top-up that failed. */
    public java.util.function.Supplier<String> paymentError = () -> null;

    @Override
    public void attach(BaseNode node) {
        super.attach(node);
        PaymentPresenter wallet = (PaymentPresenter) node;
        transferButton.setVisible(false);
        if (wallet instanceof StartScreen && ((StartScreen) wallet).message != null) {
            creditSummary.setValue(((StartScreen) wallet).message);
        }
        actionButton.setOnClick(() -> wallet.handleEvent(new WalletEvent(WalletAction.TOP_UP, null)));
        transferButton.setOnClick(() -> wallet.handleEvent(new WalletEvent(WalletAction.TRANSFER, null)));
        sections.changes.subscribe(section -> wallet.handleEvent(new WalletEvent(WalletAction.SELECT_ITEM, section)));
        node.updates.subscribe(shown -> show(wallet));
    }

    private void show(PaymentPresenter wallet) {
        balanceView.setValue(new CurrencyFormatHelper().formatWithCurrency((LocationRequest) wallet.shownState.get(BalanceEvent.SET_BALANCE)));
        transferButton.setVisible(Boolean.TRUE.equals(wallet.shownState.get(BalanceEvent.SHOW_TRANSFER_ACTION)));
        sections.setValue(wallet.shownState.get(BalanceEvent.SET_ITEMS));
        // The error is said once, when it is sent.
        if (wallet.shownState.containsKey(BalanceEvent.SHOW_PAYMENT_ERROR)) {
            wallet.shownState.remove(BalanceEvent.SHOW_PAYMENT_ERROR);
            message.show(paymentError, false, 5000L);
        }
    }

    /** The rows of a list (the wallet's sections): each row shows its item, and a tap hands the item on. */
    public static final class Rows implements ui.contract.Bindable, ui.contract.DriverVehicle {
        public final androidx.recyclerview.widget.RecyclerView list;
        private List<?> items = Collections.emptyList();
        private Consumer listener = item -> { };

        public Rows(androidx.recyclerview.widget.RecyclerView list) {
            this.list = list;
        }

        /** A list shows its items (a section shows by its name); anything else shows none. */
        @Override
        public void setValue(Object value) {
            items = value instanceof List ? (List<?>) value : Collections.emptyList();
            list.setAdapter(new androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
                @Override
                public int getItemCount() {
                    return items.size();
                }

                @Override
                public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
                    return new androidx.recyclerview.widget.RecyclerView.ViewHolder(new android.widget.TextView(parent.getContext())) {
                    };
                }

                @Override
                public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
                    Object item = items.get(position);
                    ((android.widget.TextView) holder.itemView).setText(String.valueOf(item instanceof FlaggedValue ? ((FlaggedValue) item).value : item));
                    holder.itemView.setOnClickListener(row -> listener.accept(item));
                }
            });
        }

        @Override
        public void setListener(Consumer listener) {
            this.listener = listener;
        }

        @Override
        public void setAction(Runnable action) {
        }

        @Override
        public void setEnabled(boolean enabled) {
            list.setEnabled(enabled);
        }

        @Override
        public void setVisible(boolean visible) {
            list.setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}

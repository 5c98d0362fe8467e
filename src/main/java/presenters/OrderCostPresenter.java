package presenters;

import app.config.Config;
import app.core.AppContext;
import app.dispatch8.Dispatcher;
import app.presenter.BasePresenter;
import app.ui.event.PaymentSummaryAction;
import app.ui.event.PaymentSummaryEvent;
import app.wiring2.AppComponent;
import common.BaseEvent;
import state.OrderState;
import ui.PaymentStatusModel;
import ui.ViewKey;
import view.PaymentLayout;
import view.PaymentScreen;

/**
 * The payment-status screen's presenter over the active order: the payment screen with the
 * order's current payment and status; EXIT closes it.
 */
public final class OrderCostPresenter extends BasePresenter {
    public final OrderState orderState;

    public OrderCostPresenter(AppContext context, OrderState orderState) {
        super(context);
        this.orderState = orderState;
    }

    @Override
    public void inject(AppComponent component) {
    }

    @Override
    public Dispatcher createView(Config config) {
        PaymentScreen screen = new PaymentScreen(config, 2);
        PaymentLayout layout = (PaymentLayout) screen.getLayout();
        layout.title.setValue(screen.texts().titleText());
        layout.backButton.setValue(screen.iconLoader.load("ARROW_LEFT"));
        return screen;
    }

    @Override
    public void onStart() {
        super.onStart();
        postCommandWithData(ViewKey.SET_PAYMENT_STATUS, new PaymentStatusModel(orderState.currentPayment(), orderState.status()));
    }

    @Override
    public void handleEvent(BaseEvent event) {
        if (((PaymentSummaryEvent) event).action == PaymentSummaryAction.EXIT) {
            close();
        }
    }
}

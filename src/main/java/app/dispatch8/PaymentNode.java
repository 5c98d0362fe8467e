package app.dispatch8;

import app.binding.ScreenPresenter;
import app.checkout.CheckoutState;
import app.config.Config;
import app.core.AppContext;
import app.presenter.BasePresenter;
import app.ui.event.AmountEditAction;
import app.wiring2.AppComponent;
import common.BaseEvent;

/**
 * The node where the driver enters the amount to pay, in its currency (shown with the amount it
 * starts from, if any). By AmountEditAction: EXIT closes with no answer, CHANGE_AMOUNT keeps the
 * amount typed (hundredths, null when blank), DONE closes with the amount in the currency as the
 * node's result once there is one.
 */
public final class PaymentNode extends BasePresenter {
    public Long amount;
    public final payments.CurrencyCode currency;
    public final payments.Money start;

    public PaymentNode(AppContext context) {
        this(context, null, null);
    }

    public PaymentNode(AppContext context, payments.CurrencyCode currency, payments.Money start) {
        super(context);
        this.currency = currency;
        this.start = start;
        actionFactory = (command, value) -> new app.commands.CheckoutEventHolder((Enum) command, value);
    }

    @Override
    public void onAttach() {
        super.onAttach();
        postCommandWithData(app.commands.AmountEvent.SET_CURRENCY, currency);
        if (start != null) {
            postCommandWithData(app.commands.AmountEvent.SET_AMOUNT, start);
        }
    }

    @Override
    public final void handleEvent(BaseEvent event) {
        switch ((AmountEditAction) event.action) {
            case EXIT:
                close();
                break;
            case CHANGE_AMOUNT:
                amount = (Long) event.payload;
                break;
            case DONE:
                if (amount != null && amount > 0L) {
                    result = new payments.Money(amount, currency);
                    close(true);
                }
                break;
        }
    }

    @Override
    public final void inject(AppComponent component) {
    }

    @Override
    public final Dispatcher createView(Config config) {
        // Any screen type past 18 is ScreenPresenter's default, the checkout (amount) screen.
        ScreenPresenter view = new ScreenPresenter(config, 19);
        CheckoutState state = (CheckoutState) view.state();
        state.backButton.setValue(view.iconLoader.load("ARROW_LEFT"));
        state.titleText.setValue(view.texts().paymentTitle());
        return view;
    }
}

package app.dispatch3;

import app.arguments.TopUpArgs;
import app.cards.PaymentCard;
import app.config.Config;
import app.core.AppContext;
import app.events.PaymentConfirmAction;
import app.events.PaymentConfirmEvent;
import app.navigation.AnalyticsHolder;
import app.wallet.WalletUseCase;
import common.BaseEvent;
import io.reactivex.rxjava3.core.Maybe;
import payments.ChatId;
import payments.LocationRequest;

/**
 * The wallet top-up's confirmation on its screen (TopUpConfirmationActivity, the lookup screen's
 * kind 2): it shows the amount, the fee the top-up's details give and the method; confirmed, it
 * makes the top-up, and once it went through shows its status (the payment order paid, on
 * TopUpStatusActivity) and closes done when that closes, or shows why it did not (the payment's
 * refusal); a card payment whose 3-D Secure page is cancelled leaves it to be confirmed again;
 * back closes it undone.
 */
public final class TopUpConfirmationPresenter extends WalletPresenter {
    public final WalletUseCase wallet;
    public final TopUpArgs args;
    public final PaymentCard card;

    public TopUpConfirmationPresenter(AppContext context, AnalyticsHolder analyticsHolder, WalletUseCase wallet, TopUpArgs args, PaymentCard card, LocationRequest amount) {
        super(context, new Config(), analyticsHolder, new payment.ScreenFactory(context));
        this.wallet = wallet;
        this.args = args;
        this.card = card;
        this.amount = amount;
        config.paymentMethod = args.topUpType;
        config.wallet = args.account;
        // The status shows the card a card top-up is paid with, by its text.
        selectedOrder = card instanceof app.cards.SavedCard ? new orders.OrderDetails("* " + ((app.cards.SavedCard) card).maskedNumber()) : null;
        actionFactory = (action, value) -> new PaymentConfirmEvent((Enum) action, value);
    }

    @Override
    public app.driver.lookup.ScreenPresenter createView(app.config.Config config) {
        return new app.driver.lookup.ScreenPresenter(config, 2);
    }

    @Override
    public void onAttach() {
        super.onAttach();
        disposables.c(wallet.requestDetails(args, amount, card).k(new WalletActionHandler(this, 0), error -> new WalletActionHandler(this, 0).accept(java.util.Optional.empty())));
    }

    @Override
    public void handleEvent(BaseEvent event) {
        if (event.action == app.actions.ConfirmAction.EXIT) {
            close(false);
        } else if (event.action == app.actions.ConfirmAction.CONFIRM && !progressShown) {
            new WalletActionHandler(this, 3).accept(null);
            // The top-up's payment order, once the provider has taken it, is paid on its status screen; closed, the top-up is done.
            disposables.c(wallet.topUp(args, amount, card).h(new PaymentOrderMapper(this, config.paymentMethod, 0))
                    .o(done -> new WalletActionHandler(this, 4).accept(done), error -> {
                progressShown = false;
                emit(PaymentConfirmAction.SHOW_PROGRESS, false);
                new WalletActionHandler(this, 2).accept(error);
            }, () -> {
                // Nothing was paid (the card's 3-D Secure page cancelled): the top-up can be confirmed again.
                progressShown = false;
                emit(PaymentConfirmAction.SHOW_PROGRESS, false);
                emit(PaymentConfirmAction.ENABLE_CONFIRM, true);
            }));
        }
    }

    /** The payment order of the id, as the payment provider has it. */
    @Override
    public bj.h_2 fetchPaymentOrder(ChatId id) {
        Maybe<Object> order = wallet.source.api.call("wallet.paymentOrder", java.util.Collections.singletonMap("id", id.value)).toMaybe();
        return new bj.h_2() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.MaybeObserver<? super Object> observer) {
                order.subscribe(observer);
            }
        };
    }
}

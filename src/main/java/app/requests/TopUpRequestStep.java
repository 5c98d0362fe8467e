package app.requests;

import app.arguments.TopUpArgs;
import app.cards.PaymentCard;
import app.payment.PaymentFlow;
import app.presenter.WalletTopUpPresenter;
import payments.LocationRequest;

/**
 * The top-up request the payment flow runs for the top-up presenter (kind 2): the amount, paid with
 * the card for a card top-up, through the presenter's wallet use case.
 */
public final class TopUpRequestStep implements ej.h_2 {
    public final PaymentFlow flow;
    public final TopUpArgs args;
    public final PaymentCard card;
    public final LocationRequest amount;
    public final int kind;

    public TopUpRequestStep(PaymentFlow flow, TopUpArgs args, PaymentCard card, LocationRequest amount, int kind) {
        this.flow = flow;
        this.args = args;
        this.card = card;
        this.amount = amount;
        this.kind = kind;
    }

    @Override
    public Object apply(Object host) {
        return ((WalletTopUpPresenter) host).walletUseCase.topUp(args, amount, card).o();
    }
}

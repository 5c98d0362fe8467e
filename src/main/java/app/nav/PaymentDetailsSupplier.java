/*
 * Builds a new CodePaymentPresenter on each get() from the factory's context and passes the stored
 * text, id and result through unchanged, with kind choosing the payment method.
 */
package app.nav;

import navigation.Transition;
import app.dispatch3.CodePaymentPresenter;
import app.dispatch8.ScreenPresenter;
import app.model2.PaymentMethod;
import app.reactive.AsyncResult;
import app.screen.factory.WalletScreenFactory;

import payments.ChatId;

import java.util.function.Supplier;

public final class PaymentDetailsSupplier implements Supplier {

    public final int kind;
    public final PaymentScreenFactory factory;
    public final String text;
    public final ChatId id;
    public final AsyncResult result;

    /**
     * The wallet factory is kept in a PaymentScreenFactory field, which compiles only because
     * WalletScreenFactory is a subtype of it.
     */
    public PaymentDetailsSupplier(WalletScreenFactory walletScreenFactory, String str, ChatId chatId, AsyncResult asyncResult, int i) {
        this.kind = i;
        this.factory = walletScreenFactory;
        this.text = str;
        this.id = chatId;
        this.result = asyncResult;
    }

    @Override
    public final Object get() {

        // Kind 0 gives BY_FAWRY and any other value gives BY_PIX; both branches use TO_BOTTOM, so
        // the method is the only difference.
        switch (this.kind) {

            case 0:
                ScreenPresenter presenter = new CodePaymentPresenter(
                        this.factory.context,
                        this.text,
                        this.id,
                        this.result,
                        PaymentMethod.BY_FAWRY);

                presenter.transition = Transition.TO_BOTTOM;
                return presenter;

            default:
                ScreenPresenter presenter2 = new CodePaymentPresenter(
                        this.factory.context,
                        this.text,
                        this.id,
                        this.result,
                        PaymentMethod.BY_PIX);

                presenter2.transition = Transition.TO_BOTTOM;
                return presenter2;
        }
    }
}

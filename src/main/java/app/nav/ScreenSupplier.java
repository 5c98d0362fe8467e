/*
 * Builds one of three detail presenters for the stored id on each get(), using the factory's
 * context and the TO_BOTTOM transition.
 */
package app.nav;

import navigation.Transition;
import app.dispatch8.ScreenPresenter;
import app.screen.factory.WalletScreenFactory;
import app.screens.primary.PrimaryDetailsPresenter;
import app.screens.secondary.SecondaryDetailsPresenter;
import app.screens.tertiary.TertiaryDetailsPresenter;

import payments.ChatId;

import java.util.function.Supplier;

public final class ScreenSupplier implements Supplier {

    public final int kind;
    public final PaymentScreenFactory factory;
    public final ChatId id;

    /**
     * The wallet factory is kept in a PaymentScreenFactory field, which requires
     * WalletScreenFactory to be a subtype of it.
     */
    public ScreenSupplier(WalletScreenFactory walletScreenFactory, ChatId chatId, int i) {
        this.kind = i;
        this.factory = walletScreenFactory;
        this.id = chatId;
    }

    @Override
    public final Object get() {
        // Kind 0 gives the primary presenter, 1 the secondary, and any other value the tertiary;
        // only the class differs between the branches.
        switch (this.kind) {
            case 0:
                ScreenPresenter presenter = new PrimaryDetailsPresenter(this.factory.context, this.id);
                presenter.transition = Transition.TO_BOTTOM;
                return presenter;
            case 1:
                ScreenPresenter presenter2 = new SecondaryDetailsPresenter(this.factory.context, this.id);
                presenter2.transition = Transition.TO_BOTTOM;
                return presenter2;
            default:
                ScreenPresenter presenter3 = new TertiaryDetailsPresenter(this.factory.context, this.id);
                presenter3.transition = Transition.TO_BOTTOM;
                return presenter3;
        }
    }
}

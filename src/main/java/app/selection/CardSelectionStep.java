package app.selection;

import app.base.ScreenHost;
import app.cards.CreditCardsPresenter;
import app.cards.SavedCard;
import app.core.AppContext;
import app.dispatch8.NodeHost;
import app.nav.NavigationConsumer;
import app.nav.PaymentScreenFactory;
import app.navigation.android.ActivityNavigator;
import app.owner.Owner;
import app.payment.PaymentFlow;
import app.presenter.WalletTopUpPresenter;
import app.repository.CardsRepository;
import app.topup.TopUpCallbacks;
import io.reactivex.rxjava3.core.Maybe;
import screens.ScreenNavigator;

import java.util.ArrayList;

/**
 * The card selection the payment flow launches when the driver changes the card (kind 6): the
 * saved cards' screen (CreditCardsPresenter, opened on CreditCardsActivity by NavigationConsumer 1),
 * where cards are added and deleted and the card that pays is picked: the picked card goes first
 * among the account's card ids and the top-up shows it (the cards shown again, TopUpCallbacks 11,
 * which takes the first of them the store holds); once it has closed, it answers with the
 * account's card ids (nothing when the account has none).
 */
public final class CardSelectionStep implements ej.h_2 {
    public final int kind;
    public final PaymentFlow flow;
    public final ArrayList cardIds;

    public CardSelectionStep(int kind, PaymentFlow flow, ArrayList cardIds) {
        this.kind = kind;
        this.flow = flow;
        this.cardIds = cardIds;
    }

    @Override
    public Object apply(Object host) {
        WalletTopUpPresenter presenter = (WalletTopUpPresenter) host;
        AppContext context = presenter.context;
        PaymentScreenFactory screens = new PaymentScreenFactory(new ScreenHost(), context, new ActivityNavigator(((ScreenNavigator) ((Owner) context.app).router).activity));
        app.store.CardsStore store = ((CardsRepository) presenter.cardSource.value).cardsStore;
        return NodeHost.app().open(() -> new CreditCardsPresenter(context, store), new NavigationConsumer(screens, 1))
                .flatMapMaybe(node -> {
                    if (node.result instanceof SavedCard && cardIds != null && cardIds.remove(((SavedCard) node.result).id)) {
                        cardIds.add(0, ((SavedCard) node.result).id);
                        new TopUpCallbacks(presenter, 11).accept(store.cards.values());
                    }
                    return cardIds == null || cardIds.isEmpty() ? Maybe.empty() : Maybe.just(cardIds);
                });
    }
}

package app.cards;

import app.config.Config;
import app.core.AppContext;
import app.dispatch8.NodeHost;
import app.chat.SwitchFunction;
import app.dispatch3.ListAction;
import app.events.CardItem;
import app.events.CardsAction;
import app.mapping.FunctionFactory;
import app.presenter.BasePresenter;
import app.screen.factory.ActivityNavigationConsumer;
import app.store.CardsStore;
import app.ui.event.PaymentMethodAction;
import app.wiring2.AppComponent;
import common.BaseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import entries.cards.CardEntry;
import payments.ChatId;
import records.DataRecord;
import payments.CardStatus;
import payments.CreditCardInfo;

/**
 * The driver's saved cards on their screen (CreditCardsActivity), as the wallet's card store holds
 * them: shown as they change (CardsAction through FunctionFactory 27), a row each (the first
 * commit's card row, SwitchFunction 6: its number, expiry and whether it has expired or is still
 * pending), with the swipe hint once there is one; a card tapped is the one that pays (the screen
 * closes with it as its result), but a pending one; a card swiped away is deleted on the server
 * (its CreditCardInfo sent back as DELETED) and put back, with the reason, when it is not; the add
 * button opens the card form (AddCardPresenter on AddCreditCardActivity), and a card added there
 * is told.
 */
public final class CreditCardsPresenter extends BasePresenter {
    public final CardsStore cards;
    private boolean swipeDemoShown;

    public CreditCardsPresenter(AppContext context, CardsStore cards) {
        super(context);
        this.cards = cards;
        resultHandler = new FunctionFactory(27);
    }

    @Override
    public void inject(AppComponent component) {
    }

    @Override
    public CreditCardsController createView(Config config) {
        return new CreditCardsController(config);
    }

    @Override
    public void onAttach() {
        super.onAttach();
        postCommandWithData(CardsAction.ALLOW_ADD_CARD, Boolean.TRUE);
        showCards(cards.cards.values());
        disposables.c(cards.updates.subject.subscribe(shown -> showCards((Collection) shown)));
    }

    private void showCards(Collection shown) {
        postCommandWithData(CardsAction.SHOW_CARDS, rows(shown));
        if (!shown.isEmpty() && !swipeDemoShown) {
            swipeDemoShown = true;
            postCommand(CardsAction.SHOW_CARDS_SWIPE_DEMO);
        }
    }

    @Override
    public void handleEvent(BaseEvent event) {
        if (event.action == PaymentMethodAction.ADD_CREDIT_CARD) {
            disposables.c(NodeHost.app().open(() -> new AddCardPresenter(context),
                    new ActivityNavigationConsumer(session().vehicleStream.config.screenFactory(), 20)).subscribe(node -> {
                if (node.success) {
                    postCommand(CardsAction.NOTIFY_CARD_ADDED);
                }
            }));
        } else if (event.action == PaymentMethodAction.CUSTOM && !((CardItem) event.payload).pending) {
            result = cards.cards.get(new ChatId(((CardItem) event.payload).key));
            close(true);
        } else if (event.action == PaymentMethodAction.DELETE_CREDIT_CARD) {
            delete(cards.cards.get(new ChatId(((CardItem) event.payload).key)));
        }
    }

    /**
     * The cards' rows, as the card list makes them (SwitchFunction 6 over the list's
     * cards, by key, the driver's wallet the owner selected): each card's record as the server
     * last sent it.
     */
    private List rows(Collection shown) {
        app.model2.License licence = session().vehicleSettings;
        ChatId owner = licence != null ? licence.chatId : null;
        ListAction list = new ListAction(context, new ArrayList());
        list.repository = new repositories.CardRepository();
        list.selectedIds.add(owner);
        List rows = new ArrayList();
        for (Object card : shown) {
            CreditCardInfo info = cards.infos.get(((SavedCard) card).id);
            DataRecord record = new DataRecord(((SavedCard) card).id);
            record.ownerId = owner;
            record.status = info.status;
            record.active = info.status == CardStatus.ACCEPTED;
            record.lastDigits = info.displayName;
            record.expiryMonth = info.expireMonth;
            record.expiryYear = info.expireYear;
            CardEntry entry = new CardEntry(((SavedCard) card).id.value, record);
            list.repository.index.add(entry);
            rows.add(new SwitchFunction(list, 6).apply(java.util.Collections.singletonList(entry)));
        }
        return rows;
    }

    /** Sends the card back to the server as DELETED; it is gone once the server answers it so. */
    private void delete(SavedCard card) {
        CreditCardInfo kept = cards.infos.get(card.id);
        CreditCardInfo deleted = new CreditCardInfo();
        deleted.cardId = kept.cardId;
        deleted.status = CardStatus.DELETED;
        deleted.isDefault = kept.isDefault;
        deleted.paymentGatewayId = kept.paymentGatewayId;
        deleted.createdAt = kept.createdAt;
        postCommandWithData(CardsAction.SHOW_CARD_PROCESSING_PROGRESS, Boolean.TRUE);
        disposables.c(session().query(deleted).subscribe(answer -> {
            postCommandWithData(CardsAction.SHOW_CARD_PROCESSING_PROGRESS, Boolean.FALSE);
            if (((CreditCardInfo) answer).status != CardStatus.DELETED) {
                notDeleted();
            }
        }, error -> {
            postCommandWithData(CardsAction.SHOW_CARD_PROCESSING_PROGRESS, Boolean.FALSE);
            notDeleted();
        }));
    }

    /** The card stays: its row comes back and the screen says so. */
    private void notDeleted() {
        postCommand(CardsAction.NOTIFY_CARD_NOT_DELETED);
        postCommandWithData(CardsAction.SHOW_CARDS, rows(cards.cards.values()));
    }
}

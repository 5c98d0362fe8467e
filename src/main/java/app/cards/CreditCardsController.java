/*
 * Builds the saved-cards screen's view state, turns its taps and swipes into payment-method
 * events, and applies the commands sent back. createState sets the starting look, and
 * createEventStream reads that same State through state(), so the state must exist first;
 * handleEvent then changes only the State's bindings.
 */
package app.cards;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import app.base.BaseController;
import app.config.Config;
import app.driver.actions.LadderView;
import app.events.AddressBuilders;
import app.events.CardsAction;
import app.ui.ViewBinding;
import app.ui.bindings.SnackbarHost;
import app.ui.event.PaymentMethodAction;
import app.ui.event.PaymentMethodEvent;
import com.lanviren.taxi.driver.R;
import common.BaseEvent;
import java.util.List;
import state.StateView;
import ui.binding.ButtonView;
import ui.binding.ServiceSettings;
import ui.binding.TextBinding;

/**
 * The saved cards' screen (CreditCardsActivity): the list of cards, each tapped to pay with it
 * (CUSTOM, the payment method picked) or swiped away to the left to delete it, the swipe hint, the
 * add button and the progress of a deletion; it shows what the cards' presenter sends (CardsAction)
 * and tells it of the add button and of each card tapped or swiped away.
 */
public final class CreditCardsController extends BaseController {
    public static final class State {
        /**
         * Each binding gets a factory that finds its view on the screen, an Activity, by id; the
         * list binding also gives the click and delete streams used for events.
         */
        public final ViewBinding cardList = new ViewBinding(this, screen -> new LadderView((RecyclerView) ((Activity) screen).findViewById(R.id.credit_cards_list)));
        public final StateView swipeHint = new StateView(this, screen -> new TextBinding((Activity) screen, R.id.credit_cards_swipe_hint));
        public final StateView addButton = new StateView(this, screen -> new ButtonView((Activity) screen, R.id.credit_cards_add));
        public final StateView progress = new StateView(this, screen -> new ServiceSettings((Activity) screen, R.id.credit_cards_progress));
        public final SnackbarHost snackbar = new SnackbarHost(this, null);
    }

    public CreditCardsController(Config config) {
        super(config, 0);
    }

    @Override
    public Object createState() {
        // The hint, add button and progress start hidden; the presenter shows the add button with
        // ALLOW_ADD_CARD and the hint with SHOW_CARDS_SWIPE_DEMO.
        State state = new State();
        state.swipeHint.setValue(texts().cardsSwipeHint());
        state.swipeHint.setVisible(false);
        state.addButton.setValue(texts().addCardText());
        state.addButton.setVisible(false);
        state.progress.setVisible(false);
        return state;
    }

    @Override
    public io.reactivex.rxjava3.core.ObservableSource<?> createEventStream() {
        State state = (State) state();
        // Every event is a PaymentMethodEvent built from the bound action and value; the identity
        // mappers pass the tapped or swiped card item unchanged, and the presenter reads it as a
        // CardItem.
        AddressBuilders events = new AddressBuilders(this, (action, value) -> new PaymentMethodEvent((Enum) action, value));
        events.bindClick(state.addButton, PaymentMethodAction.ADD_CREDIT_CARD);
        events.bindMapped(state.cardList.itemClicks, PaymentMethodAction.CUSTOM, card -> card);
        events.bindMapped(state.cardList.deleteRequests, PaymentMethodAction.DELETE_CREDIT_CARD, card -> card);
        return events.build();
    }

    @Override
    public void handleEvent(BaseEvent event) {
        State state = (State) state();
        // The action is cast to CardsAction, so only those commands may reach here; an action with
        // no case leaves the screen unchanged.
        switch ((CardsAction) event.action) {
            case ALLOW_ADD_CARD:
                state.addButton.setVisible((Boolean) event.payload);
                break;
            case SHOW_CARDS:
                state.cardList.setItems((List) event.payload);
                break;
            case SHOW_CARDS_SWIPE_DEMO:
                state.swipeHint.setVisible(true);
                break;
            case NOTIFY_CARD_NOT_DELETED:
                // A failed deletion shows for 5000 ms and an added card for 3000 ms; each text is
                // passed as a supplier rather than as a string.
                state.snackbar.show(() -> texts().cardNotDeleted(), false, 5000L);
                break;
            case NOTIFY_CARD_ADDED:
                state.snackbar.show(() -> texts().cardAdded(), false, 3000L);
                break;
            case SHOW_CARD_PROCESSING_PROGRESS:
                // The payload is a Boolean: true while a deletion waits for the server, false once
                // it has answered.
                state.progress.setVisible((Boolean) event.payload);
                break;
        }
    }
}

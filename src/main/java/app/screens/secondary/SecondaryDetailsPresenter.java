package app.screens.secondary;

import app.core.AppContext;
import app.dispatch8.Dispatcher;
import app.dispatch8.Presenter;
import app.events.TopUpAction;
import app.pix.PixAccount;
import common.BaseEvent;
import payments.ChatId;

/**
 * The secondary details sheet of a wallet item, the Pix details of a wallet's Pix method (opened on
 * PixDetailsActivity): the Pix account the wallet's Pix service keeps for the method, shown by its
 * key and the kinds of key it takes once loaded; back closes it.
 */
public final class SecondaryDetailsPresenter extends Presenter {
    public final ChatId chatId;

    public SecondaryDetailsPresenter(AppContext context, ChatId id) {
        super(context);
        this.chatId = id;
    }

    @Override
    public Dispatcher createView(app.config.Config config) {
        return new View(config);
    }

    @Override
    public void onAttach() {
        super.onAttach();
        disposables.c(((graph.DependencyGraph) context.components.graph).walletComponent.pixRepository.get().load(chatId)
                .o(account -> postCommandWithData(TopUpAction.SHOW_PIX_ACCOUNT, account), gj.e_2.f, gj.e_2.c));
    }

    @Override
    public void handleEvent(BaseEvent event) {
    }

    /** The details' view: the Pix key, on the screen's key line, and its key types, a row each. */
    public static final class View extends app.base.BaseController {
        public View(app.config.Config config) {
            super(config, 0);
        }

        @Override
        public Object createState() {
            return new State();
        }

        @Override
        public void handleEvent(BaseEvent event) {
            if (event.action == TopUpAction.SHOW_PIX_ACCOUNT) {
                ((State) state()).key.setValue(((PixAccount) event.payload).key);
                ((State) state()).keyTypes.setValue(((PixAccount) event.payload).keyTypes);
            }
        }
    }

    /** What the details show: the account's Pix key and its key types. */
    public static final class State {
        public final state.StateView key = new state.StateView(this,
                screen -> ((com.lanviren.taxi.android.presentation.pix.PixDetailsActivity) screen).keyText.getValue());
        public final state.StateView keyTypes = new state.StateView(this,
                screen -> ((com.lanviren.taxi.android.presentation.pix.PixDetailsActivity) screen).keyTypes.getValue());
    }
}
